/*
 * Caches the tvResult text view of a result row, where the adapter writes the item's RESULT text.
 */
package app.ui.mega645.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class ResultHolder extends RecyclerView.ViewHolder {

    public TextView textContent;

    public ResultHolder(View view) {
        super(view);

        textContent = (TextView) view.findViewById(R.id.tvResult);
    }
}
