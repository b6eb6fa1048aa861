/*
 * Wraps a title-item binding as a list row whose item view is the binding's root; the context
 * argument is not stored.
 */
package app.result.extra;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleItemBinding;

public class ContextViewHolder extends RecyclerView.ViewHolder {

    public TitleItemBinding binding;

    public ContextViewHolder(TitleItemBinding b, Context context) {
        super(b.root);
        binding = b;
    }
}
