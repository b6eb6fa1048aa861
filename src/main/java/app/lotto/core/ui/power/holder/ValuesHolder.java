package app.lotto.core.ui.power.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

/**
 * Column header row of the Power screen: four plain values.
 */
public class ValuesHolder extends RecyclerView.ViewHolder {

    public TextView value1, value2, value3, value4;

    public ValuesHolder(View itemView) {
        super(itemView);
        value1 = (TextView) itemView.findViewById(R.id.tvOne);
        value2 = (TextView) itemView.findViewById(R.id.tvTwo);
        value3 = (TextView) itemView.findViewById(R.id.tvThree);
        value4 = (TextView) itemView.findViewById(R.id.tvFour);
    }
}
