/*
 * Base holding the one LinearLayout that ActivityMainBindingImpl finds by id; the field is final
 * and set in the constructor, so it cannot be replaced after inflation.
 */
package app.lottery.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_main: the banner container below the fragment container. */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final LinearLayout adContainer;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout adContainer) {
        super(bindingComponent, root);
        this.adContainer = adContainer;
    }
}
