package app.screens;

import android.app.Dialog;
import android.view.View;

import app.screens.ExitDialogFragment;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Action 0 finishes the fragment's host activity; action 1 closes the dialog. Both cast target to
 * ExitDialogFragment.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickActionListener(int action, Object target) {
        this.action = action;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ((ExitDialogFragment) target).requireActivity().finish();
                break;
            }
            case 1: {
                DialogFragment fragment = ((ExitDialogFragment) target);
                Dialog dialog = fragment.getDialog();
                if (dialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
                    // The flag is read but not used.
                    boolean isCancelable = bottomSheet.getBehavior().isHideable();
                }
                // Any dialog closes here, not only a bottom sheet.
                fragment.dismiss();
                break;
            }
            // Any other action throws a NullPointerException.
            default:
                throw null;
        }
    }
}
