/*
 * Base shared by the result list screens: ProvinceFragmentBindingImpl finds the RecyclerView and
 * SwipeRefreshLayout by id and passes them here, while its progress bar and view model stay
 * private to that subclass and out of reach through this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Binding of province_fragment as the result screens use it: the list in its refresh layout. */
public abstract class FragmentListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected FragmentListBinding(DataBindingComponent bindingComponent, View root,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingComponent, root);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
