/*
 * Base for the exit dialog binding: ExitDialogBindingImpl finds the three views by id and passes
 * them through this constructor, and nothing here sets text or listeners, so callers wire the
 * buttons and fill the container.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of exit_dialog: the banner container and the OK / Cancel buttons. */
public abstract class ExitDialogBinding extends ViewDataBinding {

    public final LinearLayout adContainer;
    public final Button okButton;
    public final Button cancelButton;

    protected ExitDialogBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout adContainer, Button okButton, Button cancelButton) {
        super(bindingComponent, root);
        this.adContainer = adContainer;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
    }
}
