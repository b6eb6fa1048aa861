/*
 * Caches four TextViews of a quantity and number row, ids tvQty, tvNumber, tvFirst and tvEnd, and
 * stores the given context in a public field alongside them.
 */
package app.result.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class QtyNumberViewHolder extends RecyclerView.ViewHolder {

    public TextView qty, number, first, end;
    public Context context;

    public QtyNumberViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        qty = (TextView) itemView.findViewById(R.id.tvQty);
        number = (TextView) itemView.findViewById(R.id.tvNumber);
        first = (TextView) itemView.findViewById(R.id.tvFirst);
        end = (TextView) itemView.findViewById(R.id.tvEnd);
    }
}
