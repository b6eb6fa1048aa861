/*
 * Looks up the four text views tvOne to tvFour of an inflated row once, and keeps them in public
 * fields beside the given context for binding code to set directly.
 */
package app.ui.mega645.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class ContextHeaderHolder extends RecyclerView.ViewHolder {

    public TextView textOne;

    public TextView textTwo;

    public TextView textThree;

    public TextView textFour;

    public Context context;

    public ContextHeaderHolder(View itemView, Context context) {
        super(itemView);

        // Stored as passed, not taken from itemView.
        this.context = context;

        textOne = (TextView) itemView.findViewById(R.id.tvOne);
        textTwo = (TextView) itemView.findViewById(R.id.tvTwo);
        textThree = (TextView) itemView.findViewById(R.id.tvThree);
        textFour = (TextView) itemView.findViewById(R.id.tvFour);

    }
}
