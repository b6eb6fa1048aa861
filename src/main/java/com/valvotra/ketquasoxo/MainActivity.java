/*
 * Main screen. onCreate inflates activity_main through data binding, turns off the default up
 * arrow, puts a HomeFragment into the drawer layout and appends a banner ad view to the ad
 * container. Back presses go through that fragment's drawer first, then the exit dialog.
 */
package com.valvotra.ketquasoxo;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import app.ads.AdHelper;
import app.ads.ResultActivity;
import app.lottery.core.databinding.ActivityMainBinding;
import app.screens.ExitDialogFragment;
import app.screens.HomeFragment;

import androidx.fragment.app.FragmentManager;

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
        // The binding is inflated without a parent; its root view becomes the content
        // view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false);
        View view = binding.getRoot();
        setContentView(view);

        if (getSupportActionBar() != null) {
            ActionBar supportBar = getSupportActionBar();
            supportBar.setDefaultDisplayHomeAsUpEnabled(false);
        }
        homeFragment = new HomeFragment();
        // homeFragment is kept in a field because onBackPressed reads the drawer from the
        // fragment's binding.
        AdHelper.addFragment(getSupportFragmentManager(), "", R.id.drawer_layout, homeFragment);
        binding.adContainer.addView(AdHelper.createBannerAd(this));
    }

    @Override
    public void onBackPressed() {
        if (homeFragment == null) {
            showExitDialog();
        }
        // Back first closes an open start-side drawer, and only with the drawer closed does it
        // show the exit dialog. Super is never called, so back does not finish the activity here.
        if (homeFragment.binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            homeFragment.binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            showExitDialog();
        }
    }

    // Adds the exit dialog through a fragment transaction tagged "ExitDialog".
    public final void showExitDialog() {
        ExitDialogFragment dialog = new ExitDialogFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        dialog.show(fragmentManager, "ExitDialog");
    }
}
