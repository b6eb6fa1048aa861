/*
 * Generic fragment base that inflates a data-binding layout, binds the view model and wires up a
 * refreshable list. onCreateView attaches obtainViewModel to binding variable 1, with the view
 * lifecycle as owner. onViewCreated then observes the model's items, installs an adapter and a
 * swipe-refresh listener, and finally calls loadData. onDestroy clears the model's disposables.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.screens.AppListAdapter;
import app.screens.result.CommonListObserver;
import app.screens.result.RefreshListener;
import app.screens.result.ResultCallback;
import app.screens.result.ResultFragment;

import com.valvotra.ketquasoxo.R;

import java.util.ArrayList;

public abstract class BaseFragment<Binding extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public abstract VM obtainViewModel();

    public BaseFragment() {
        String TAG = this.getClass().getSimpleName();
    }

    public Binding binding;

    public final Binding getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseViewModel viewModel = obtainViewModel();
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getSerializable("FragmentArgs");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every subclass inflates the same province_fragment layout, so the cast below holds only
        // if that layout's generated binding is the subclass's Binding type.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater,
                R.layout.province_fragment, container, false);
        this.binding = (Binding) viewDataBinding;
        binding.setVariable(1, obtainViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Assumes the concrete fragment is a ResultFragment; any other subclass throws
        // ClassCastException here.
        ResultFragment fragment = (ResultFragment) this;
        LiveData items = fragment.obtainViewModel().items;
        items.observe(fragment.getViewLifecycleOwner(), new CommonListObserver<>(fragment));
        // The adapter starts with an empty list and is attached before loadData runs.
        fragment.networkAdapter = new AppListAdapter(fragment.requireContext(), new ArrayList<>(), new ResultCallback(fragment));
        RecyclerView recyclerView = fragment.getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        fragment.getBinding().recyclerView.setAdapter(fragment.networkAdapter);
        fragment.getBinding().swipeRefreshLayout.setOnRefreshListener(new RefreshListener(fragment));
        // Called last, once the observer, adapter and refresh listener are in place.
        fragment.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseViewModel viewModel = obtainViewModel();
        // CompositeDisposable.clear disposes every tracked subscription but leaves the container
        // usable for new ones.
        viewModel.disposables.clear();
    }
}
