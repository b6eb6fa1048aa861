/*
 * Generic host screen: it uses the base_activity layout and takes its title from
 * screenModel.title. It places screenModel.fragment into R.id.main through AdHelper.addFragment,
 * using an empty tag.
 */
package com.valvotra.ketquasoxo;

import app.ads.AdHelper;
import ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.base_activity;
    }

    @Override
    public String getScreenTitle() {
        String title = screenModel.title;
        // A null title throws here, with the expression's name in the message, instead of being
        // returned.
        Intrinsics.checkNotNullExpressionValue(title, "screenModel.title");
        return title;
    }

    @Override
    public void initViews() {
        AdHelper.addFragment(getSupportFragmentManager(), "", R.id.main, screenModel.fragment);
    }
}
