/*
 * Concrete binding that passes only the component and root view to ViewDataBinding and looks up no
 * views, so getRoot() is all it offers.
 */
package app.lottery.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of a_temp_layout: no views of it are bound. */
public class ATempLayoutBindingImpl extends ViewDataBinding {

    public ATempLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
