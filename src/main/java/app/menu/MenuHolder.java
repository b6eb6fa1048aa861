/*
 * Holds the title and the clickable FrameLayout root of a menu entry row, found once by id, plus
 * the context that MenuClickListener later uses to send its broadcast.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class MenuHolder extends RecyclerView.ViewHolder{

    public Context context;
    public TextView title;
    public FrameLayout root;

    public MenuHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        title = (TextView) itemView.findViewById(R.id.tvTitle);
        root = (FrameLayout)itemView.findViewById(R.id.root);
    }
}
