package app.screens.result;

import c.p.p;

import ui.base.BaseViewModel;

import com.valvotra.ketquasoxo.model.CommonModel;

import java.util.List;

public final class ResultViewModel extends BaseViewModel {
    public final p<List<CommonModel>> items = new p<>();
    public final p<Boolean> loadingState = new p<>();

    public ResultViewModel() {
        // Starts as loading, so the screen shows loading before any request runs.
        loadingState.h(Boolean.TRUE);
    }
}
