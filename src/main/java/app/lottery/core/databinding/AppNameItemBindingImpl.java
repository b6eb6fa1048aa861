/*
 * Concrete app-name row that keeps titleView private; setModel writes into it.
 */
package app.lottery.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.AppNameItemBinding;

import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.CommonModel;

public class AppNameItemBindingImpl extends AppNameItemBinding {

    private final TextView titleView;

    public AppNameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.root),
                (LinearLayout) root.findViewById(R.id.itemLayout));
        // Assigned after super() because Java permits no field writes before the superclass call.
        titleView = (TextView) root.findViewById(R.id.titleView);
    }

    @Override
    public void setModel(CommonModel model) {
        // No model is kept, so a later change to title shows only when setModel runs again.
        titleView.setText(model != null ? model.title : null);
    }
}
