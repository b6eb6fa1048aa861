/*
 * Finds the drawer and menu list by id and wraps the R.id.appBar child in a new
 * AppBarMainBindingImpl, which builds the header binding too, so this constructor binds three
 * layouts in one call.
 */
package app.lottery.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SoxoFragmentBinding;

import com.valvotra.ketquasoxo.R;

public class SoxoFragmentBindingImpl extends SoxoFragmentBinding {

    public SoxoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (DrawerLayout) root.findViewById(R.id.drawerLayout),
                (RecyclerView) root.findViewById(R.id.menuRecycler),
                new AppBarMainBindingImpl(bindingComponent, root.findViewById(R.id.appBar)));
    }
}
