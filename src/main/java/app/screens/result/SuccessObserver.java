/*
 * An RxJava success callback that publishes the list produced by the load as the model's items.
 */
package app.screens.result;

import android.util.Log;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SuccessObserver<T> implements Consumer {
    public final ResultViewModel viewModel;

    public SuccessObserver(ResultViewModel resultViewModel) {
        this.viewModel = resultViewModel;
    }

    @Override
    public void accept(Object obj) {
        // The emitted value is taken as a raw List. fromCallable emits it once, after which
        // CompleteAction clears the loading flag.
        List list = (List) obj;
        Log.d(viewModel.className, "onNext");
        ResultViewModel resultViewModel = viewModel;
        resultViewModel.items.setValue(list);
    }
}
