/*
 * Base for the plain title row: only the root LinearLayout is public, while TitleItemBindingImpl
 * keeps the title TextView private, so the shown text changes only through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.ketquasoxo.model.CommonModel;

/** Binding of title_item: a row showing its model's title. */
public abstract class TitleItemBinding extends ViewDataBinding {

    public final LinearLayout root;

    protected TitleItemBinding(DataBindingComponent bindingComponent, View rootView, LinearLayout root) {
        super(bindingComponent, rootView);
        this.root = root;
    }

    /** Shows model's title (nothing when model is null). */
    public abstract void setModel(CommonModel model);
}
