/*
 * Caches the tvDate TextView of a date row so each bind sets its text without a fresh lookup.
 */
package app.result.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class DateViewHolder extends RecyclerView.ViewHolder {

    public TextView date;

    public DateViewHolder(View itemView) {
        super(itemView);
        date = (TextView) itemView.findViewById(R.id.tvDate);
    }
}
