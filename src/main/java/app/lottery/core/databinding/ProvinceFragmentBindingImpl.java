/*
 * Keeps progressBar in step with the view model's loadingState. setVariable and setLifecycleOwner
 * both end in bindLoading, which detaches the single shared observer and then either observes
 * again for the current owner or shows the current value once. Because of this, the two calls work
 * in either order, and every value ends in showLoading.
 */
package app.lottery.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.FragmentListBinding;
import app.screens.result.ResultViewModel;

import com.valvotra.ketquasoxo.R;

/**
 * Binding of province_fragment. Its variable 1 is the ResultViewModel, whose loadingState shows
 * as progressBar: visible while true, gone otherwise.
 */
public class ProvinceFragmentBindingImpl extends FragmentListBinding {

    private static final int VARIABLE_VIEW_MODEL = 1;

    private final ProgressBar progressBar;

    private ResultViewModel viewModel;

    /**
     * One instance serves every model and owner, which is why it is removed before each observe.
     */
    private final Observer<Boolean> loadingObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean loading) {
            showLoading(loading);
        }
    };

    public ProvinceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (RecyclerView) root.findViewById(R.id.recyclerView),
                (SwipeRefreshLayout) root.findViewById(R.id.swipeRefreshLayout));
        progressBar = (ProgressBar) root.findViewById(R.id.progressBar);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_VIEW_MODEL) {
            return false;
        }
        // Without this, the old model's loadingState would keep driving progressBar.
        if (viewModel != null) {
            viewModel.loadingState.removeObserver(loadingObserver);
        }
        // A value of another type throws ClassCastException; null is accepted and hides the bar.
        viewModel = (ResultViewModel) value;
        bindLoading();
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // super runs first so that getLifecycleOwner in bindLoading returns the new owner.
        super.setLifecycleOwner(lifecycleOwner);
        bindLoading();
    }

    /**
     * With an owner, loadingState is observed for that owner's lifecycle; without one its current
     * value is shown once.
     */
    private void bindLoading() {
        if (viewModel == null) {
            showLoading(null);
            return;
        }
        // Removed first: the same observer cannot be added again for another owner.
        viewModel.loadingState.removeObserver(loadingObserver);
        LifecycleOwner owner = getLifecycleOwner();
        if (owner != null) {
            // LiveData delivers the current value once the owner is started, then every change,
            // and drops the observer when the owner is destroyed.
            viewModel.loadingState.observe(owner, loadingObserver);
        } else {
            // Without an owner, later changes are missed until the next setVariable or
            // setLifecycleOwner.
            showLoading(viewModel.loadingState.getValue());
        }
    }

    private void showLoading(Boolean loading) {
        // Boolean.TRUE.equals avoids unboxing, so a null from an unset LiveData hides the bar
        // instead of throwing.
        progressBar.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE);
    }
}
