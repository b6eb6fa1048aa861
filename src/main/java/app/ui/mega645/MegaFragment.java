/*
 * Shows a scrolling list of results for one query string. The query is kept in the fragment
 * arguments so it survives recreation, and onCreate reads it back. onCreateView builds the list,
 * its adapter and the pull-to-refresh control, then starts a load. loadData shows the spinner and
 * runs a ResultParser.Mega645Task with a bridge listener that can lead back to this fragment.
 * hideLoading stops both indicators, and a swipe goes through RefreshListener, which calls
 * loadData again.
 */
package app.ui.mega645;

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
import com.valvotra.ketquasoxo.model.Mega645Dto;

import java.util.ArrayList;

import app.ads.ResultParser;
import app.ads.listener.Mega645TaskListener;

public class MegaFragment extends Fragment {

    /**
     * Starts empty; onCreate replaces it with the value stored under FragmentArgs, which can be
     * null if the bundle lacks that key.
     */
    public String query = "";

    public ProgressBar progressBar;

    public RecyclerView recyclerView;

    public SwipeRefreshLayout refreshLayout;

    public LinearLayoutManager layoutManager;

    public MegaResultAdapter adapter;

    /** The system recreates the fragment through this one; onCreate reads the query back. */
    public MegaFragment() {
    }

    /**
     * Writes the query to both the field and the arguments bundle; when the system recreates the
     * fragment through the empty constructor, only the bundle is carried over.
     */
    @SuppressLint("ValidFragment")
    public MegaFragment(String query) {
        this.query = query;
        Bundle args = new Bundle();
        args.putString("FragmentArgs", query);
        setArguments(args);
    }

    @SuppressWarnings("all")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.mega_645_layout, container, false);

        // With no attached activity, the inflated layout is returned bare: nothing is wired up and
        // no load starts.
        if (getActivity() != null) {

            // Each new view gets a fresh adapter over an empty list.
            adapter = new MegaResultAdapter(getActivity(), new ArrayList<Mega645Dto>());

            layoutManager = new LinearLayoutManager(getActivity());

            recyclerView = view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);

            progressBar = view.findViewById(R.id.progressBar);
            refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
            refreshLayout.setOnRefreshListener(new RefreshListener(this));

            // Runs after progressBar is assigned, so loadData can show it.
            loadData(query);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no bundle was ever set, as with the
        // empty constructor used directly.
        query = requireArguments().getString("FragmentArgs");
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
     * The null check lets this run before the view exists; the task uses the passed query, which
     * need not equal the field.
     */
    public void loadData(String query) {

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // An anonymous subclass of the inner bridge, so it holds this fragment, and the task can
        // reach it through getParent.
        ResultParser.Mega645Task task = new ResultParser.Mega645Task(query, new Mega645ActivityBridge() {
        });

        task.execute();
    }

    /**
     * Each indicator is checked for null, since the view may not have been built yet.
     */
    public void hideLoading() {

        if (refreshLayout != null && refreshLayout.isRefreshing()) {

            refreshLayout.setRefreshing(false);
        }

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The listener a task is given: it leads the task back to the fragment that started it.
     */
    public class Mega645ActivityBridge implements Mega645TaskListener {
        public MegaFragment getParent() {
            return MegaFragment.this;
        }
    }
}
