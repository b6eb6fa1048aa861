/*
 * Finds the four text views tvOne to tvFour of a header row once, at creation, so the adapter can
 * write HEADER_1 to HEADER_4 into them on each bind.
 */
package app.ui.mega645.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class HeaderHolder extends RecyclerView.ViewHolder {

    public TextView textOne;

    public TextView textTwo;

    public TextView textThree;

    public TextView textFour;

    public HeaderHolder(View itemView) {
        super(itemView);

        textOne = (TextView) itemView.findViewById(R.id.tvOne);
        textTwo = (TextView) itemView.findViewById(R.id.tvTwo);
        textThree = (TextView) itemView.findViewById(R.id.tvThree);
        textFour = (TextView) itemView.findViewById(R.id.tvFour);

    }
}
