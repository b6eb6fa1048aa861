package app.lotto.core.ui.power.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

/**
 * Prize row of the Power screen: the balls are drawn into container, so the context is kept for
 * creating them.
 */
public class PowerHeaderHolder extends RecyclerView.ViewHolder {

    public TextView value1, subtitle, value3, value4;
    public LinearLayout container;
    public Context context;

    public PowerHeaderHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        value1 = (TextView) itemView.findViewById(R.id.tvOne);
        subtitle = (TextView) itemView.findViewById(R.id.tvTwo);
        value3 = (TextView) itemView.findViewById(R.id.tvThree);
        value4 = (TextView) itemView.findViewById(R.id.tvFour);
        container = (LinearLayout) itemView.findViewById(R.id.layoutDraw);
    }
}
