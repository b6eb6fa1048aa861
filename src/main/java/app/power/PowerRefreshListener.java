package app.power;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public class PowerRefreshListener implements SwipeRefreshLayout.h_2 {

    public final PowerFragment fragment;

    public PowerRefreshListener (PowerFragment fragment){
        this.fragment = fragment;
    }

    // clears the list and reloads it
    @Override
    public void a() {
        // The list is replaced before reloading so the new load's rows don't append to the old
        // ones.
        fragment.adapter.items = new ArrayList<>();
        fragment.adapter.a_4.b();
        fragment.loadData(fragment.query);
    }
}
