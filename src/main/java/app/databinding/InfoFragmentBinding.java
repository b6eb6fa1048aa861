/*
 * Base for the info screen binding: InfosFragmentBindingImpl finds the list and the banner
 * container by id and passes them in; both fields are final, so they stay fixed for the binding's
 * life.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of infos_fragment: the info list above the banner container. */
public abstract class InfoFragmentBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout adContainer;

    protected InfoFragmentBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, LinearLayout adContainer) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
        this.adContainer = adContainer;
    }
}
