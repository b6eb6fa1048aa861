package app.screens.result;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ResultFragment fragment;

    public RefreshListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Swipe-to-refresh empties the list, then reruns the load for the same fixed URL.
        fragment.networkAdapter.items = new ArrayList<>();
        fragment.networkAdapter.notifyDataSetChanged();
        fragment.loadData();
    }
}
