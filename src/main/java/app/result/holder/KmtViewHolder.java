/*
 * Caches the three TextViews of a kmt row, ids tvKmt, tvOne and tvTwo; ResultAdapter fills them
 * from an item's KYMOTHUONG, DAU and DUOI.
 */
package app.result.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class KmtViewHolder extends RecyclerView.ViewHolder {

    public TextView kmt, one, two;
    public KmtViewHolder(View itemView) {
        super(itemView);
        kmt = (TextView) itemView.findViewById(R.id.tvKmt);
        one = (TextView) itemView.findViewById(R.id.tvOne);
        two = (TextView) itemView.findViewById(R.id.tvTwo);
    }
}
