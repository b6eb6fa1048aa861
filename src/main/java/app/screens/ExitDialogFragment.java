package app.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ads.AdHelper;
import app.databinding.ExitDialogBinding;

import com.valvotra.ketquasoxo.R;

import unnamed.ClickActionListener;

public final class ExitDialogFragment extends d.c.b.b.h.e_2 {


    public ExitDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding bd = c.l.e_2.b(inflater, R.layout.exit_dialog, container, false);
        binding = (ExitDialogBinding) bd;
        return binding.f;
    }

    @Override
    public void onDestroyView() {
        D = true;
        // Dismiss and release the dialog together with the view
        Dialog dialog = this.e0;
        if (dialog != null) {
            f0 = true;
            // The listener is cleared first so dismiss() does not call back into this fragment.
            dialog.setOnDismissListener(null);
            this.e0.dismiss();
            if (!g0) {
                onDismiss(this.e0);
            }
            // With the field nulled, a repeated call skips this block.
            this.e0 = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When g() is null nothing is set up and the buttons get no listeners.
        if (g() != null) {
            Dialog dialog = this.e0;
            if (dialog != null) {

                dialog.setCanceledOnTouchOutside(false);
                dialog.requestWindowFeature(1);
            }
            // The banner goes through the shared 30 second throttle, so reopening soon after
            // another banner loads shows an empty ad view.
            binding.adContainer.addView(AdHelper.createBannerAd(k()));
            binding.okButton.setText(android.R.string.ok);
            binding.cancelButton.setText(android.R.string.cancel);
            // Both buttons share ClickActionListener and differ only by the 0 or 1 argument.
            binding.okButton.setOnClickListener(new ClickActionListener(0, this));
            binding.cancelButton.setOnClickListener(new ClickActionListener(1, this));
        }
    }
}
