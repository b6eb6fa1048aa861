/*
 * Looks up tvTitle and tvResult once when the row is created and keeps the given Context, so each
 * bind can reuse both views without searching the row again.
 */
package app.lotto.core.ui.power.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

/**
 * Result row of the Power screen: a title and the drawn numbers, coloured by the adapter.
 */
public class ResultHolder extends RecyclerView.ViewHolder {

    public TextView title, result;
    public Context context;

    public ResultHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        title = (TextView) itemView.findViewById(R.id.tvTitle);
        result = (TextView) itemView.findViewById(R.id.tvResult);
    }
}
