/*
 * Base for the drawer screen: SoxoFragmentBindingImpl supplies the drawer, the menu list and a
 * nested AppBarMainBindingImpl, which itself nests a header binding, so appBar.header.titleText
 * reaches the screen title from this object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.lottery.core.databinding.AppBarMainBindingImpl;

/** Binding of soxo_fragment: the drawer, its menu list and the included app bar. */
public abstract class SoxoFragmentBinding extends ViewDataBinding {

    public final DrawerLayout drawerLayout;
    public final RecyclerView menuRecycler;
    /**
     * Built by the subclass around the included app bar view.
     */
    public final AppBarMainBindingImpl appBar;

    protected SoxoFragmentBinding(DataBindingComponent bindingComponent, View root,
            DrawerLayout drawerLayout, RecyclerView menuRecycler, AppBarMainBindingImpl appBar) {
        super(bindingComponent, root);
        this.drawerLayout = drawerLayout;
        this.menuRecycler = menuRecycler;
        this.appBar = appBar;
    }
}
