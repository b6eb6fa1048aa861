/*
 * Pairs an app-name item binding, whose root becomes the row view, with the given AppListAdapter
 * so the row can reach it; the context argument is dropped.
 */
package app.result.extra;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AppNameItemBinding;
import app.screens.AppListAdapter;

public class MoneyItemViewHolder extends RecyclerView.ViewHolder {

    public AppNameItemBinding binding;
    public AppListAdapter callback;

    public MoneyItemViewHolder(AppNameItemBinding b, Context context, AppListAdapter callback) {
        super(b.root);
        binding = b;
        this.callback = callback;
    }
}
