/*
 * Chooses a package from item.enumModel, then builds an ACTION_VIEW intent from a store details
 * URI for that package and starts it through the fragment.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;

import com.valvotra.ketquasoxo.model.CommonModel;
import com.valvotra.ketquasoxo.model.EnumModel;

/**
 * Opens a store page for the tapped info row: this app's for Rate, the row's package for a related
 * app or "Other apps". A row with no enumModel does nothing.
 */
public final class InfoItemClickListener implements AppListAdapter.ItemClickListener {
    public final InfoFragment fragment;

    public InfoItemClickListener(InfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(CommonModel item) {
        String packageName;
        if (item.enumModel == EnumModel.RATE) {
            // requireContext throws IllegalStateException if the fragment is detached when the tap
            // arrives.
            packageName = fragment.requireContext().getPackageName();
        } else if (item.enumModel == EnumModel.APP || item.enumModel == EnumModel.OTHER) {
            packageName = item.packageString;
        } else {
            return;
        }
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
