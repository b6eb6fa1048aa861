/*
 * An RxJava error callback for a result load. It publishes an empty list and clears the loading
 * flag, so the screen stops waiting and shows no rows.
 */
package app.screens.result;

import android.util.Log;

import com.valvotra.ketquasoxo.model.CommonModel;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public final class ErrorObserver<T> implements Consumer {
    public final ResultViewModel viewModel;

    public ErrorObserver(ResultViewModel resultViewModel) {
        this.viewModel = resultViewModel;
    }

    @Override
    public void accept(Object obj) {
        // The cause is cast but not logged; only the tag and "onError" are written.
        Throwable error = (Throwable) obj;
        Log.d(viewModel.className, "onError");
        ResultViewModel resultViewModel = viewModel;
        ArrayList<CommonModel> arrayList = new ArrayList<>();
        resultViewModel.items.setValue(arrayList);
        // RxJava calls no completion action after an error, so the flag has to be cleared here.
        viewModel.loadingState.setValue(Boolean.FALSE);
    }
}
