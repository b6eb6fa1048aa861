package app.screens.result;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final ResultFragment fragment;

    public RefreshListener(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // Swipe-to-refresh reruns the load for the same fixed URL.
        fragment.loadData();
    }
}
