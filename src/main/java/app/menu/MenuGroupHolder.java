/*
 * Holds the title view of a menu group header row, looked up once so binds skip findViewById.
 */
package app.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;

public class MenuGroupHolder extends RecyclerView.ViewHolder{

    public TextView title;

    public MenuGroupHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.tvTitle);
    }
}
