/*
 * Concrete title row: the root LinearLayout goes to TitleItemBinding and titleView stays private,
 * so setModel is its only writer.
 */
package app.lottery.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.TitleItemBinding;

import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.CommonModel;

public class TitleItemBindingImpl extends TitleItemBinding {

    private final TextView titleView;

    public TitleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (LinearLayout) root.findViewById(R.id.root));
        // Assigned after super() since Java allows no field writes before that call.
        titleView = (TextView) root.findViewById(R.id.titleView);
    }

    @Override
    public void setModel(CommonModel model) {
        titleView.setText(model != null ? model.title : null);
    }
}
