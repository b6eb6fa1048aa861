/*
 * A list screen for one result URL. loadData sets the loading flag, runs ResultCallable for the
 * URL on an io thread and delivers on the main thread. SuccessObserver publishes the rows,
 * ErrorObserver publishes an empty list and clears the flag, and CompleteAction clears the flag
 * after success. The URL is kept in the fragment arguments, so a fragment the system recreates
 * through the empty constructor still loads the same address.
 */
package app.screens.result;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.ads.ResultCallable;
import app.databinding.FragmentListBinding;
import app.helpers.Utils;
import app.screens.AppListAdapter;
import ui.base.BaseFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFragment extends BaseFragment<FragmentListBinding, ResultViewModel> {
    public AppListAdapter networkAdapter;
    public String url;

    /** The system recreates the fragment through this one; onCreate reads the URL back. */
    public ResultFragment() {
    }

    /**
     * Saving the URL under "FragmentArgs" is what lets onCreate restore it after recreation.
     */
    public ResultFragment(String url) {
        this.url = url;
        Bundle args = new Bundle();
        args.putString("FragmentArgs", url);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the empty
        // constructor works only for recreation, where the saved arguments are restored.
        url = requireArguments().getString("FragmentArgs");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public ResultViewModel obtainViewModel() {
        // ViewModelProvider(this) returns the same instance for this fragment on each call, so
        // repeated loads share its LiveData and disposables. appContext is reassigned every time.
        ResultViewModel resultViewModel = new ViewModelProvider(this).get(ResultViewModel.class);
        resultViewModel.appContext = requireContext();
        return resultViewModel;
    }


    public final void loadData() {
        ResultViewModel viewModel = obtainViewModel();
        String str = this.url;
        viewModel.loadingState.setValue(Boolean.TRUE);
        CompositeDisposable disposables = viewModel.disposables;
        Context context = viewModel.appContext;
        // obtainViewModel has just set appContext, so this fails only when the context is null. The
        // throw null raises NullPointerException.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContext");
            throw null;
        }
        // Every call adds a new subscription to the model's CompositeDisposable, and a refresh
        // starts one more.
        ResultCallable callable = new ResultCallable<>(str);
        disposables.add(Observable.fromCallable(callable).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuccessObserver<>(viewModel), new ErrorObserver<>(viewModel), new CompleteAction(viewModel)));
    }

    /**
     * Returns the adapter, throwing through Intrinsics while it has not been assigned.
     */
    public static final AppListAdapter getNetworkAdapter(ResultFragment fragment) {
        AppListAdapter appListAdapter = fragment.networkAdapter;
        if (appListAdapter != null) {
            return appListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("netWorkAdapter");
        throw null;
    }
}
