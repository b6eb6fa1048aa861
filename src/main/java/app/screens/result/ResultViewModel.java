/*
 * Holds the state that the RxJava callbacks write and the result screen reads: the loaded rows and
 * a loading flag.
 */
package app.screens.result;

import androidx.lifecycle.MutableLiveData;

import ui.base.BaseViewModel;

import com.valvotra.ketquasoxo.model.CommonModel;

import java.util.List;

public final class ResultViewModel extends BaseViewModel {
    public final MutableLiveData<List<CommonModel>> items = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    public ResultViewModel() {
        // Loading starts out true, so the screen shows progress before loadData has run.
        loadingState.setValue(Boolean.TRUE);
    }
}
