/*
 * Handles pull-to-refresh for a ResultFragment by reaching into its public adapter and category
 * fields.
 */
package app.result.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ResultFragment fragment;

    public RefreshListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    // Clears the list and reloads the current category.
    @Override
    public void onRefresh() {
        // A fresh empty list drops getItemCount to 0, so the notify below clears every old row.
        fragment.adapter.items = new ArrayList<>();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadData(fragment.category);
    }
}
