package app.power;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvotra.ketquasoxo.R;
import com.valvotra.ketquasoxo.model.PowerDto;

import app.ads.PowerTask;
import app.ads.listener.RewardAdListener;

import java.util.ArrayList;

/**
 * Shows a list of PowerDto rows for one query, with pull-to-refresh that reloads the same query.
 */
public class PowerFragment extends Fragment {

    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public PowerAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Defaults to empty. The constructor replaces it, and every refresh reuses it.
     */
    public String query = "";

    @SuppressLint("ValidFragment")
    public PowerFragment(String query) {
        this.query = query;
    }

    @Override
    public void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);
    }

    // inflates the layout, sets up the list and starts loading
    @Override
    public View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mega_655_layout, container, false);
        // When g() returns null nothing is set up: adapter, progressBar and swipeRefresh stay
        // null, so loadData and hideProgress check their views for null.
        if (g() != null) {
            adapter = new PowerAdapter(g(), new ArrayList<PowerDto>());
            layoutManager = new LinearLayoutManager(g());
            recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
            // The listener reads adapter and query from this fragment, so both are set before a
            // refresh can fire.
            swipeRefresh.setOnRefreshListener(new PowerRefreshListener(PowerFragment.this));
            loadData(query);
        }

        return view;
    }

    @Override
    public void E() {
        D = true;
    }

    @Override
    public void J() {
        D = true;
    }

    @Override
    public void K() {
        D = true;
    }

    /**
     * Shows the progress bar when it exists, then starts a new PowerTask. Each call, including
     * every refresh, starts another task.
     */
    public void loadData(String query){
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
        new PowerTask(query, new RewardAdListener(){

        }).execute();
    }

    /**
     * Stops the swipe spinner only while it is refreshing, then hides the progress bar. Either
     * view may be null if setup was skipped.
     */
    public void hideProgress(){
        if(swipeRefresh != null && swipeRefresh.e){
            swipeRefresh.setRefreshing(false);
        }

        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
    }
}
