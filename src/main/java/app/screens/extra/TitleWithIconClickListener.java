/*
 * One instance per bind, holding the ReportItemViewHolder and the model of that bind. onClick
 * reaches the listener through holder.callback at click time and passes that model, so rebinding
 * must install a fresh instance.
 */
package app.screens.extra;

import android.view.View;

import com.valvotra.ketquasoxo.model.CommonModel;

import app.result.extra.ReportItemViewHolder;
import app.screens.AppListAdapter;

/**
 * Hands the model captured at bind time to the adapter's item listener.
 */
public class TitleWithIconClickListener implements View.OnClickListener {
    public final ReportItemViewHolder holder;
    public final CommonModel model;

    public TitleWithIconClickListener(ReportItemViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // Read on each click, so a listener set after binding still works; a null adapter or
        // listener skips it.
        AppListAdapter callback = holder.callback;
        if (callback != null) {
            AppListAdapter.ItemClickListener listener = callback.listener;
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }
}
