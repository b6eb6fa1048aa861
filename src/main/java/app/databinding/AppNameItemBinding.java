/*
 * Base for the app-name row binding: a subclass finds the two LinearLayouts in the inflated view
 * and passes them here, and supplies setModel, the only way this type changes what the row shows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.ketquasoxo.model.CommonModel;

/** Binding of app_name_item: a clickable row showing its model's title. */
public abstract class AppNameItemBinding extends ViewDataBinding {

    public final LinearLayout root;
    public final LinearLayout itemLayout;

    protected AppNameItemBinding(DataBindingComponent bindingComponent, View rootView,
            LinearLayout root, LinearLayout itemLayout) {
        super(bindingComponent, rootView);
        this.root = root;
        this.itemLayout = itemLayout;
    }

    /** Shows model's title (nothing when model is null). */
    public abstract void setModel(CommonModel model);
}
