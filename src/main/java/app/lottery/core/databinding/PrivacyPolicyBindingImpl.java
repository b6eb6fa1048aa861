/*
 * Forwards the component and root view to ViewDataBinding without finding any views, so getRoot()
 * is the only way into the layout.
 */
package app.lottery.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of privacy_policy: no views of it are bound. */
public class PrivacyPolicyBindingImpl extends ViewDataBinding {

    public PrivacyPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
