/*
 * Single-method callback invoked with a j instance through onNativeAdLoaded.
 */
package app.ads.listener;

import d.c.b.a.a.x.j;

public interface NativeAdListener {
    void onNativeAdLoaded(j unifiedNativeAd);
}
