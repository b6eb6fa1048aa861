/*
 * Caches six TextViews of a details row, looked up once by id when the holder is built, so each
 * bind only sets text. The fields qty, number, first and end match tvQty, tvNumber, tvFirst and
 * tvEnd; firstTwo and endTwo match tvFirst_2 and tvEnd_2.
 */
package app.result.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class DetailsViewHolder extends RecyclerView.ViewHolder {

    public TextView qty, number, first, end, firstTwo, endTwo;

    public DetailsViewHolder(View itemView) {
        super(itemView);
        qty = (TextView) itemView.findViewById(R.id.tvQty);
        number = (TextView) itemView.findViewById(R.id.tvNumber);
        first = (TextView) itemView.findViewById(R.id.tvFirst);
        end = (TextView) itemView.findViewById(R.id.tvEnd);
        firstTwo = (TextView) itemView.findViewById(R.id.tvFirst_2);
        endTwo = (TextView) itemView.findViewById(R.id.tvEnd_2);
    }
}
