/*
 * Caches the tvMoney TextView of a row, found once when the holder is created, so binding only
 * sets its text.
 */
package app.result.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class MoneyViewHolder extends RecyclerView.ViewHolder {

    public TextView money;

    public MoneyViewHolder(View itemView) {
        super(itemView);
        money = (TextView) itemView.findViewById(R.id.tvMoney);
    }
}
