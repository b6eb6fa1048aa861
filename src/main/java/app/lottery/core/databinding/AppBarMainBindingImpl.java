/*
 * Binds the app bar by finding its Toolbar and wrapping the R.id.header child in a new
 * HeaderItemBindingImpl.
 */
package app.lottery.core.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.ketquasoxo.R;

/** Binding of app_bar_main: the toolbar and the header_item included in it. */
public class AppBarMainBindingImpl extends ViewDataBinding {

    public final Toolbar toolbar;
    public final HeaderItemBindingImpl header;

    public AppBarMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = (Toolbar) root.findViewById(R.id.toolbar);
        // A missing header view makes this fail, since HeaderItemBindingImpl calls findViewById on
        // it.
        header = new HeaderItemBindingImpl(bindingComponent, root.findViewById(R.id.header));
    }
}
