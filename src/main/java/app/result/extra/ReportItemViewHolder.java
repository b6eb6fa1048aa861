/*
 * Pairs a title-with-icon item binding, whose root becomes the row view, with the given
 * AppListAdapter for the row's use; the context argument is not stored.
 */
package app.result.extra;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleWithIconItemBinding;
import app.screens.AppListAdapter;

public class ReportItemViewHolder extends RecyclerView.ViewHolder {

    public TitleWithIconItemBinding binding;
    public AppListAdapter callback;

    public ReportItemViewHolder(TitleWithIconItemBinding b, Context context, AppListAdapter callback) {
        super(b.root);
        binding = b;
        this.callback = callback;
    }
}
