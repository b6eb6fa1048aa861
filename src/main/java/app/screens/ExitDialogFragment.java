/*
 * Bottom sheet dialog with a banner ad and OK and Cancel buttons, inflated through data binding in
 * onCreateView and wired up in onViewCreated, which relies on binding already being set.
 */
package app.screens;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ads.AdHelper;
import app.databinding.ExitDialogBinding;

import com.valvotra.ketquasoxo.R;

public final class ExitDialogFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {


    public ExitDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding bd = DataBindingUtil.inflate(inflater, R.layout.exit_dialog, container, false);
        binding = (ExitDialogBinding) bd;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Dismiss and release the dialog together with the view
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Setup runs only while attached to an activity; touching outside the sheet does not
        // dismiss it.
        if (getActivity() != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {

                dialog.setCanceledOnTouchOutside(false);
                dialog.requestWindowFeature(1);
            }
            // Shares createBannerAd's throttle with every other caller, so opening the dialog
            // within 30 seconds of another full banner adds an empty view.
            binding.adContainer.addView(AdHelper.createBannerAd(getContext()));
            binding.okButton.setText(android.R.string.ok);
            binding.cancelButton.setText(android.R.string.cancel);
            // Each button gets a ClickActionListener with code 0 for OK and 1 for Cancel.
            binding.okButton.setOnClickListener(new ClickActionListener(0, this));
            binding.cancelButton.setOnClickListener(new ClickActionListener(1, this));
        }
    }
}
