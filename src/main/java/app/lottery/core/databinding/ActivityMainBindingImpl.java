/*
 * Fills ActivityMainBinding with the R.id.adContainer view from the inflated root; if the layout
 * lacks that id the field is null, since casting null succeeds.
 */
package app.lottery.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valvotra.ketquasoxo.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (LinearLayout) root.findViewById(R.id.adContainer));
    }
}
