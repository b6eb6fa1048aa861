/*
 * Hosts a refreshable list of PowerDto rows loaded for a query string. The query is kept in the
 * fragment's arguments so it survives recreation. onCreateView builds the adapter and list and
 * calls loadData, which shows the progress bar and starts a PowerTask with the query and a bridge
 * back to this fragment. A pull to refresh goes through PowerRefreshListener, which empties the
 * list and calls loadData again, and hideLoading stops both loading indicators.
 */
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

import app.ads.ResultParser.PowerTask;
import app.ads.listener.PowerTaskListener;

import java.util.ArrayList;

public class PowerFragment extends Fragment {

    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public PowerAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Starts empty, but onCreate overwrites it from the arguments, which gives null if the key is
     * absent.
     */
    public String query = "";

    /** The system recreates the fragment through this one; onCreate reads the query back. */
    public PowerFragment() {
    }

    @SuppressLint("ValidFragment")
    public PowerFragment(String query) {
        this.query = query;
        Bundle args = new Bundle();
        args.putString("FragmentArgs", query);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so a fragment
        // made with the empty constructor needs setArguments before it is created.
        query = requireArguments().getString("FragmentArgs");
    }

    // inflates the layout, sets up the list and starts loading
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mega_655_layout, container, false);
        // When g() returns null nothing is set up: adapter, progressBar and swipeRefresh stay
        // null, so loadData and hideLoading check their views for null.
        if (getActivity() != null) {
            adapter = new PowerAdapter(getActivity(), new ArrayList<PowerDto>());
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
            // The listener is attached only after adapter exists, so its onRefresh can use
            // fragment.adapter without a null check.
            swipeRefresh.setOnRefreshListener(new PowerRefreshListener(PowerFragment.this));
            loadData(query);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadData(String query){
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
        // The bridge is an inner class instance, so it holds this fragment, and getParent returns
        // it to whoever calls it.
        new PowerTask(query, new PowerActivityBridge(){

        }).execute();
    }

    public void hideLoading(){
        // Both views exist only after onCreateView ran with an activity; before that, this call
        // changes nothing.
        if(swipeRefresh != null && swipeRefresh.isRefreshing()){
            swipeRefresh.setRefreshing(false);
        }

        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The listener a task is given: it leads the task back to the fragment that started it.
     */
    public class PowerActivityBridge implements PowerTaskListener {
        public PowerFragment getParent() {
            return PowerFragment.this;
        }
    }
}
