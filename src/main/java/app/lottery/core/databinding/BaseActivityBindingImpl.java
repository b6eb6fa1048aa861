/*
 * Concrete binding that hands the component and root view to ViewDataBinding and binds no views,
 * leaving getRoot() as its only access.
 */
package app.lottery.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of base_activity: no views of it are bound. */
public class BaseActivityBindingImpl extends ViewDataBinding {

    public BaseActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
