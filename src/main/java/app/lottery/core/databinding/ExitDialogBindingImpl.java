/*
 * Finds the banner container and the OK and Cancel buttons by id in the inflated root and passes
 * them, in that order, to ExitDialogBinding; a missing id leaves that field null.
 */
package app.lottery.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.databinding.ExitDialogBinding;

import com.valvotra.ketquasoxo.R;

public class ExitDialogBindingImpl extends ExitDialogBinding {

    public ExitDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.adContainer),
                (Button) root.findViewById(R.id.okButton),
                (Button) root.findViewById(R.id.cancelButton));
    }
}
