/*
 * Passes the component and root view up to ViewDataBinding and looks up no views, so callers reach
 * the layout only through getRoot().
 */
package app.lottery.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of content_main: no views of it are bound. */
public class ContentMainBindingImpl extends ViewDataBinding {

    public ContentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
