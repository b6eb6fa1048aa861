/*
 * Finds the title TextView and the info Button within the view it is given, which
 * AppBarMainBindingImpl passes as its R.id.header child, so both ids are searched only in that
 * subtree.
 */
package app.lottery.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvotra.ketquasoxo.R;

/** Binding of header_item: the screen title and the info button. */
public class HeaderItemBindingImpl extends ViewDataBinding {

    public final TextView titleText;
    public final Button infoButton;

    public HeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        titleText = (TextView) root.findViewById(R.id.titleText);
        infoButton = (Button) root.findViewById(R.id.infoButton);
    }
}
