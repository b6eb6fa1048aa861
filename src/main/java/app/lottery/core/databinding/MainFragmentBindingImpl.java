/*
 * Looks up no views: the constructor only forwards the component and root view to ViewDataBinding,
 * whose getRoot() is the sole access.
 */
package app.lottery.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of main_fragment: no views of it are bound. */
public class MainFragmentBindingImpl extends ViewDataBinding {

    public MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
