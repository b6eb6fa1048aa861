/*
 * Holds the views of a balls row: four text fields, the layoutDraw container that the adapter
 * fills with circle views, and the context used to create them.
 */
package app.ui.mega645.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class BallsHolder extends RecyclerView.ViewHolder {

    public TextView textOne;

    public TextView textTwo;

    public TextView textThree;

    public TextView textFour;

    public LinearLayout layoutDraw;

    public Context context;

    public BallsHolder(View itemView, Context context) {
        super(itemView);

        // Kept so the adapter can build new circle views while binding, without reaching back to
        // its own context.
        this.context = context;

        textOne = (TextView) itemView.findViewById(R.id.tvOne);
        textTwo = (TextView) itemView.findViewById(R.id.tvTwo);
        textThree = (TextView) itemView.findViewById(R.id.tvThree);
        textFour = (TextView) itemView.findViewById(R.id.tvFour);

        layoutDraw = (LinearLayout) itemView.findViewById(R.id.layoutDraw);
    }
}
