/*
 * Concrete icon row: finds all four views by id and passes them to TitleWithIconItemBinding;
 * setModel writes into the inherited titleView and leaves iconView as inflated.
 */
package app.lottery.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.databinding.TitleWithIconItemBinding;

import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.CommonModel;

public class TitleWithIconItemBindingImpl extends TitleWithIconItemBinding {

    public TitleWithIconItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root.findViewById(R.id.root),
                (LinearLayout) root.findViewById(R.id.itemLayout),
                (ImageView) root.findViewById(R.id.iconView),
                (TextView) root.findViewById(R.id.titleView));
    }

    @Override
    public void setModel(CommonModel model) {
        // Reads title on each call; a null model gives setText(null), shown as empty text.
        titleView.setText(model != null ? model.title : null);
    }
}
