/*
 * Caches the tvDate text view of a date row, so the adapter can set the date on each bind without
 * a lookup.
 */
package app.ui.mega645.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class DateRowHolder extends RecyclerView.ViewHolder {

    public TextView textDate;

    public DateRowHolder(View itemView) {
        super(itemView);

        textDate = (TextView) itemView.findViewById(R.id.tvDate);
    }
}
