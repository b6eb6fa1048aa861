package com.valvotra.ketquasoxo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ads.AdHelper;
import app.ads.ResultActivity;
import app.lottery.core.databinding.ActivityMainBinding;
import app.screens.ExitDialogFragment;
import app.screens.HomeFragment;

import c.b.c.y;
import c.n.b.r;

public class MainActivity extends ResultActivity {
    public HomeFragment homeFragment;
    public ActivityMainBinding binding;

    public MainActivity() {
        getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        // The binding is inflated without a parent; its root view binding.f becomes the content
        // view.
        binding = (ActivityMainBinding) c.l.e_2.c(layoutInflater, R.layout.activity_main, null, false,
                ViewDataBinding.b(null));
        View view = binding.f;
        setContentView(view);

        if (r() != null) {
            y supportBar = (y) r();
            if (!supportBar.q) {
                supportBar.q = true;
                supportBar.g(false);
            }
        }
        homeFragment = new HomeFragment();
        // The home fragment goes into R.id.drawer_layout, which activity_main must provide.
        AdHelper.addFragment(m(), "", R.id.drawer_layout, homeFragment);
        // A new banner view is created and appended to adContainer on every onCreate.
        binding.adContainer.addView(AdHelper.createBannerAd(this));
    }

    @Override
    public void onBackPressed() {
        if (homeFragment == null) {
            showExitDialog();
        }
        if (homeFragment.binding.drawerLayout.n(Gravity.START)) {
            homeFragment.binding.drawerLayout.b(Gravity.START);
        } else {
            showExitDialog();
        }
    }

    // Adds the exit dialog through a fragment transaction tagged "ExitDialog".
    public final void showExitDialog() {
        ExitDialogFragment dialog = new ExitDialogFragment();
        r fragmentManager = m();
        dialog.g0 = false;
        dialog.h0 = true;
        c.n.b.a transaction = new c.n.b.a(fragmentManager);
        // The "ExitDialog" tag identifies the dialog for later lookup in the fragment manager.
        transaction.f(0, dialog, "ExitDialog", 1);
        transaction.d();
    }
}
