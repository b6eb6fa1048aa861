/*
 * Caches the tvReport TextView of a report row; ResultAdapter sets it to an item's REPORT text on
 * each bind.
 */
package app.result.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class ReportViewHolder extends RecyclerView.ViewHolder {

    public TextView report;

    public ReportViewHolder(View itemView) {
        super(itemView);
        report = (TextView) itemView.findViewById(R.id.tvReport);
    }
}
