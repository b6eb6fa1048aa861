/*
 * Made per bound row with its holder and that bind's model. A click follows holder.callback to the
 * adapter's listener and hands it the captured model, so a rebound holder needs a new instance to
 * report its new model.
 */
package app.screens.extra;

import android.view.View;

import com.valvotra.ketquasoxo.model.CommonModel;

import app.result.extra.MoneyItemViewHolder;
import app.screens.AppListAdapter;

/**
 * Sends the model captured at bind time to the adapter's item listener.
 */
public class AppNameClickListener implements View.OnClickListener {
    public final MoneyItemViewHolder holder;
    public final CommonModel model;

    public AppNameClickListener(MoneyItemViewHolder holder, CommonModel model) {
        this.holder = holder;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        // Looked up on each click, so a listener set later still applies; a null adapter or
        // listener skips the call.
        AppListAdapter callback = holder.callback;
        if (callback != null) {
            AppListAdapter.ItemClickListener listener = callback.listener;
            if (listener != null) {
                listener.onItemClick(model);
            }
        }
    }
}
