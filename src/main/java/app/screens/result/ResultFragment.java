package app.screens.result;

import android.content.Context;

import c.p.a0;
import c.p.c0;
import c.p.d0;
import c.p.x;
import c.p.z;

import app.ads.ResultCallable;
import app.databinding.FragmentListBinding;
import app.helpers.Utils;
import app.screens.AppListAdapter;
import ui.base.BaseFragment;

import e.a.i.g.j;

/**
 * Shows results for one page URL, which is fixed at construction.
 */
public final class ResultFragment extends BaseFragment<FragmentListBinding, ResultViewModel> {
    public AppListAdapter networkAdapter;
    public final String url;

    public ResultFragment(String url) {
        this.url = url;
    }

    @Override
    public void F() {
        this.D = true;
    }

    /**
     * Reuses the ResultViewModel stored under the default key prefix plus the canonical class
     * name, and creates and stores one if none is there. appContext is reassigned on every call.
     */
    public ResultViewModel obtainViewModel() {
        d0 store = h();
        z factory = l();
        String canonicalName = ResultViewModel.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, hence the exception
        // below.
        if (canonicalName != null) {
            String key = Utils.concat2Strings("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            x model = store.a.get(key);
            if (ResultViewModel.class.isInstance(model)) {
                if (factory instanceof c0) {
                    ((c0) factory).b(model);
                }
            } else {
                if (factory instanceof a0) {
                    model = ((a0) factory).c(key, ResultViewModel.class);
                } else {
                    model = factory.a(ResultViewModel.class);
                }
                x previous = store.a.put(key, model);
                if (previous != null) {
                    previous.a();
                }
            }
            ResultViewModel resultViewModel = (ResultViewModel) model;
            Context context = U();
            resultViewModel.appContext = context;
            return resultViewModel;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }


    /**
     * Sets loadingState to true and runs ResultCallable for url. Results go to SuccessObserver,
     * failures to ErrorObserver, and completion to CompleteAction.
     */
    public final void loadData() {
        ResultViewModel viewModel = obtainViewModel();
        String str = this.url;
        viewModel.loadingState.h(Boolean.TRUE);
        e.a.f.a disposables = viewModel.disposables;
        Context context = viewModel.appContext;
        // obtainViewModel has just set appContext, so this fails only when U() gave null. The
        // throw null raises NullPointerException.
        if (context == null) {
            f.h.b.e_2.h("mContext");
            throw null;
        }
        ResultCallable callable = new ResultCallable<>(str);
        e.a.i.e.a.b fromCallable = new e.a.i.e.a.b<>(callable);
        e.a.d_2 subscribeScheduler = e.a.k.a.a_4;
        if (subscribeScheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        e.a.b source = new e.a.i.e.a.d_2<>(fromCallable, subscribeScheduler);
        e.a.d_2 observeScheduler = e.a.e.a.a.a_4;
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        int bufferSize = e.a.a.a;
        if (bufferSize <= 0) {
            throw new IllegalArgumentException("bufferSize > 0 required but it was " + bufferSize);
        }
        e.a.h.b onSubscribe = e.a.i.b.a.b;
        e.a.i.d.c_2 observer = new e.a.i.d.c_2<>(new SuccessObserver<>(viewModel), new ErrorObserver<>(viewModel), new CompleteAction(viewModel), onSubscribe);
        try {
            // For a j scheduler the observer subscribes directly, without a worker hand-off.
            if (observeScheduler instanceof j) {
                source.a(observer);
            } else {
                e.a.d_2.b worker = observeScheduler.a();
                source.a(new e.a.i.e.a.c_2<>(observer, worker, false, bufferSize));
            }
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable error) {
            d.c.b.b.a.v(error);
            e.a.j.a.o(error);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
        // The observer is held in the view model's disposables.
        disposables.d(observer);
    }

    public static final AppListAdapter getNetworkAdapter(ResultFragment fragment) {
        AppListAdapter appListAdapter = fragment.networkAdapter;
        if (appListAdapter != null) {
            return appListAdapter;
        }
        // An unset networkAdapter ends in throw null, which raises NullPointerException.
        f.h.b.e_2.h("netWorkAdapter");
        throw null;
    }
}
