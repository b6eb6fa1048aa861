/*
 * An RxJava completion callback that clears the shared ResultViewModel's loading flag once the
 * single result has been delivered, and logs under the model's class name.
 */
package app.screens.result;

import android.util.Log;

import io.reactivex.functions.Action;

public final class CompleteAction implements Action {
    public final ResultViewModel viewModel;

    public CompleteAction(ResultViewModel resultViewModel) {
        this.viewModel = resultViewModel;
    }

    @Override
    public final void run() {
        // Runs on the main thread because of observeOn in loadData, which setValue needs.
        this.viewModel.loadingState.setValue(Boolean.FALSE);
        Log.d(this.viewModel.className, "Completed");
    }
}
