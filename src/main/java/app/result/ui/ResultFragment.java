/*
 * Shows one category's results in a swipe-to-refresh list. The category comes in through the
 * constructor, is saved in the arguments under FragmentArgs and read back in onCreate, which runs
 * before onCreateView builds the adapter and starts the first load. loadData shows the progress
 * bar and starts a Max4dTask with a bridge listener that leads back to this fragment; hideLoading
 * takes down both the progress bar and the refresh spinner.
 */
package app.result.ui;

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
import com.valvotra.ketquasoxo.model.Max4dDto;

import java.util.ArrayList;

import app.ads.listener.Max4dTaskListener;
import app.ads.ResultParser.Max4dTask;

public class ResultFragment extends Fragment {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ResultAdapter adapter;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Empty until set by the constructor or by onCreate, which overwrites it from the arguments.
     */
    public String category = "";

    /** The system recreates the fragment through this one; onCreate reads the category back. */
    public ResultFragment() {
    }

    @SuppressLint("ValidFragment")
    public ResultFragment(String category) {
        this.category = category;
        Bundle args = new Bundle();
        args.putString("FragmentArgs", category);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.max_4d_layout, container, false);

        // With no activity attached, none of the views or the adapter is set up and no load
        // starts, which is why loadData and hideLoading check progressBar for null.
        if (getActivity() != null) {
            adapter = new ResultAdapter(getActivity(), new ArrayList<Max4dDto>());
            layoutManager = new LinearLayoutManager(getActivity());
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
            swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
            swipeRefresh.setOnRefreshListener(new RefreshListener(this));
            loadData(category);
        }

        return view;
    }

    public void loadData(String category) {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        // Each call creates and starts its own task with a listener whose getParent returns this
        // fragment.
        new Max4dTask(category, new Max4dActivityBridge() {}).execute();
    }

    public void hideLoading() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
        // Checking isRefreshing first leaves the swipe layout alone when the load was not started
        // by a swipe.
        if (swipeRefresh != null && swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the no-argument constructor works
        // only when saved arguments are restored along with it.
        category = requireArguments().getString("FragmentArgs");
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

    /**
     * The listener a task is given: it leads the task back to the fragment that started it.
     */
    public class Max4dActivityBridge implements Max4dTaskListener {
        public ResultFragment getParent() {
            return ResultFragment.this;
        }
    }
}
