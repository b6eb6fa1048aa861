package app.screens.result;

import com.valvotra.ketquasoxo.model.CommonModel;

import app.screens.AppListAdapter;

/**
 * Click listener for ResultFragment's list. It keeps the fragment but ignores every click.
 */
public final class ResultCallback implements AppListAdapter.ItemClickListener {
    public final ResultFragment fragment;

    public ResultCallback(ResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(CommonModel commonModel) {
        // Clicking an item has no effect on this screen
    }
}
