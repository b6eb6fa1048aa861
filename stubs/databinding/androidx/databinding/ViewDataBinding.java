// Stand-in for the data binding runtime's androidx.databinding.ViewDataBinding (not served here):
// only the members the app calls.
package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/** Base of every generated binding: holds the layout's root view and the lifecycle owner. */
public abstract class ViewDataBinding {

    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
        this.root = root;
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return root;
    }

    /** Sets a layout variable; returns false when the layout has no variable with this id. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** The owner whose lifecycle LiveData variables are observed with. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stores the owner; the library also observes its lifecycle to run pending bindings
        // when started.
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}
