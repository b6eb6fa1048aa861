/*
 * Reloads the power list on a swipe-to-refresh.
 */
package app.power;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class PowerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PowerFragment fragment;

    public PowerRefreshListener (PowerFragment fragment){
        this.fragment = fragment;
    }

    // clears the list and reloads it
    @Override
    public void onRefresh() {
        // A new list is assigned instead of clearing the old one, and notifyDataSetChanged is
        // needed because every row disappears at once.
        fragment.adapter.items = new ArrayList<>();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadData(fragment.query);
    }
}
