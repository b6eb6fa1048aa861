/*
 * Base for the icon row: all four views are public and final. TitleWithIconItemBindingImpl finds
 * them by id and writes the title into titleView in setModel, and nothing here or there sets
 * iconView, which is left to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.ketquasoxo.model.CommonModel;

/** Binding of title_with_icon_item: a clickable row with an icon and its model's title. */
public abstract class TitleWithIconItemBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final LinearLayout itemLayout;
    public final ImageView iconView;
    /**
     * Public here, so the subclass's setModel can write to it.
     */
    public final TextView titleView;

    protected TitleWithIconItemBinding(DataBindingComponent bindingComponent, View rootView,
            LinearLayout root, LinearLayout itemLayout, ImageView iconView, TextView titleView) {
        super(bindingComponent, rootView);
        this.root = root;
        this.itemLayout = itemLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /** Shows model's title (nothing when model is null). */
    public abstract void setModel(CommonModel model);
}
