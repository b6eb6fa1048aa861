/*
 * Finds the native ad layout with id ad_view inside the inflated row and registers each asset
 * child with it once, when the holder is built. ResultAdapter later reads these views back through
 * the UnifiedNativeAdView getters and calls methods on them, so every layout this holder is built
 * from needs all of these ids.
 */
package app.result.extra;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvotra.ketquasoxo.R;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public UnifiedNativeAdView nativeAdView;

    public NativeAdViewHolder(View itemView) {
        super(itemView);

        nativeAdView = (UnifiedNativeAdView) itemView.findViewById(R.id.ad_view);
        // Registering the views here tells the native ad view which child shows which asset, so
        // binding only sets content.
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
    }
}
