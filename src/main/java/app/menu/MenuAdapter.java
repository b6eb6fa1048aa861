/*
 * Shows a list of MenuDto rows in a RecyclerView, where each row is either a group header or a
 * clickable menu entry, chosen by the item's TYPE. getItemViewType passes TYPE to
 * onCreateViewHolder, which builds the matching holder. onBindViewHolder then fills the title, and
 * gives entry rows a MenuClickListener that broadcasts the tapped item.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.MenuDto;

import app.helpers.Utils;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * The adapter reads this list directly, so changes made elsewhere only show after a notify
     * call.
     */
    public List<MenuDto> items;

    public MenuAdapter(Context context, List<MenuDto> items) {
        this.context = context;
        this.items = items;
    }

    // item count
    @Override
    public int getItemCount() {
        return items.size();
    }

    // view type of the item at the position
    @Override
    public int getItemViewType(int position) {
        return items.get(position).TYPE;
    }

    // creates the holder; type 1 is a group header row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        // Any TYPE other than 1 becomes a clickable entry row, so an unknown type still renders as
        // an entry.
        if (viewType == 1) {
            v = Utils.inflateView(parent, R.layout.row_menu_group_layout, parent, false);
            viewHolder = new MenuGroupHolder(v);
        } else {
            v = Utils.inflateView(parent, R.layout.row_menu_layout, parent, false);
            viewHolder = new MenuHolder(v, context);
        }
        return viewHolder;
    }

    // binds the item at the position to the holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuDto data = items.get(position);
        if(holder instanceof MenuGroupHolder){
            MenuGroupHolder gHolder = (MenuGroupHolder)holder;
            gHolder.title.setText(data.title);
        }else if(holder instanceof MenuHolder){
            MenuHolder iHolder = (MenuHolder)holder;
            iHolder.title.setText(data.title);
            // A new listener replaces the old one on every bind, so a recycled row broadcasts the
            // item it shows now; header rows get no listener.
            iHolder.root.setOnClickListener(new MenuClickListener(iHolder, data));
        }
    }
}
