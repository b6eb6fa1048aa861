/*
 * Keeps the tvDate text view of an inflated row in a public field, looked up once when the holder
 * is created.
 */
package app.ui.mega645.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class DateViewHolder extends RecyclerView.ViewHolder {

    public TextView textDate;

    public DateViewHolder(View itemView) {
        super(itemView);

        textDate = (TextView) itemView.findViewById(R.id.tvDate);
    }
}
