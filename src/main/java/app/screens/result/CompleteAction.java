package app.screens.result;

import android.util.Log;

public final class CompleteAction implements e.a.h.a {
    public final ResultViewModel viewModel;

    public CompleteAction(ResultViewModel resultViewModel) {
        this.viewModel = resultViewModel;
    }

    @Override
    public final void run() {
        // Clears loading after a normal finish; ErrorObserver does the same after a failure.
        this.viewModel.loadingState.h(Boolean.FALSE);
        Log.d(this.viewModel.className, "Completed");
    }
}
