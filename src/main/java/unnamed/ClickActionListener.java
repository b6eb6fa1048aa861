package unnamed;

import android.app.Dialog;
import android.view.View;

import app.screens.ExitDialogFragment;

import c.n.b.c_2;

import d.c.b.b.h.d_2;

/**
 * Action 0 finishes the activity returned by T(); action 1 closes the dialog. Both cast target to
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
                ((ExitDialogFragment) target).T().finish();
                break;
            }
            case 1: {
                c_2 fragment = ((ExitDialogFragment) target);
                Dialog dialog = fragment.e0;
                if (dialog instanceof d_2) {
                    d_2 bottomSheet = (d_2) dialog;
                    // Creates the sheet's behavior if it does not exist yet.
                    if (bottomSheet.e == null) {
                        bottomSheet.d();
                    }
                    // The flag is read but not used.
                    boolean isCancelable = bottomSheet.e.v;
                }
                // This runs whatever type e0 holds, so non-d_2 dialogs close too.
                fragment.e0(false, false);
                break;
            }
            // Any other action throws a NullPointerException.
            default:
                throw null;
        }
    }
}
