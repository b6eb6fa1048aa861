/*
 * Answers a pull-to-refresh by giving the adapter a new empty list, telling it the whole data set
 * changed, and reloading with the fragment's stored query.
 */
package app.ui.mega645;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final MegaFragment fragment;

    public RefreshListener(MegaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        // start over with an empty list, then reload
        fragment.adapter.items = new ArrayList<>();
        // Must come after the swap, so the view drops the rows that are no longer in the list.
        fragment.adapter.notifyDataSetChanged();
        fragment.loadData(fragment.query);
    }
}
