/*
 * Static helpers that build banner ad views, list rows for app links and native ads, and fragment
 * swaps. Both banner builders keep a 30 second throttle in timestamp fields on the MyApp
 * application object: createBannerAd uses loadEndTime and createSmallBannerAd uses loadStartTime.
 * Each builder is therefore throttled across all of its callers but not against the other. The
 * native-ad factories choose a row type at random, and the list adapter then maps that type to a
 * layout. Every banner call casts the application context to MyApp and fails with
 * ClassCastException if it is anything else.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvotra.ketquasoxo.MyApp;
import com.valvotra.ketquasoxo.model.CommonModel;
import com.valvotra.ketquasoxo.model.EnumModel;
import com.valvotra.ketquasoxo.model.Max4dDto;
import com.valvotra.ketquasoxo.model.Mega645Dto;
import com.valvotra.ketquasoxo.model.PowerDto;

import d.c.b.a.a.e_2;
import d.c.b.a.a.f_2;
import d.c.b.a.a.h_2;
import d.c.b.a.a.x.j;
import d.c.b.a.e.a.xm;

import java.util.Random;

public class AdHelper {
    /**
     * tag must not be null, since trim() is called on it; a blank tag skips the back stack.
     * commit() schedules the replace rather than running it at once.
     */
    public static void addFragment(FragmentManager fragmentManager, String tag, int containerId, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A non-blank tag puts the transaction on the back stack under that name
        if (tag.trim().length() > 0) {
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(tag);
        }

        // The check runs after addToBackStack, so a zero id leaves that transaction uncommitted.
        if (containerId == 0)
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        transaction.replace(containerId, fragment, null);
        transaction.commit();
    }

    /**
     * Inside the 30 second window the view is returned with no size, unit id or request. Otherwise
     * the time is stamped before the request is made.
     */
    public static h_2 createBannerAd(Context context) {
        h_2 mAdView = new h_2(context);
        // A new ad is requested at most once every 30 seconds
        boolean isShowAd = System.currentTimeMillis() - ((MyApp) context.getApplicationContext()).loadEndTime >= 30000;
        if (isShowAd) {
            ((MyApp) context.getApplicationContext()).loadEndTime = System.currentTimeMillis();
        } else {
            return mAdView;
        }
        f_2 adSize = f_2.m;
        // Without an Activity there is no window to measure, so f_2.m is kept.
        if (context instanceof Activity) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            // Width in dp, truncated: 1080 px at density 2.625 gives 411.
            int adWidth = (int) (widthPixels / density);
            adSize = f_2.g;
            // A -1 result from xm.i selects f_2.o; any other result gives a height cap of 15% of
            // it, at most 90.
            int maxHeight = xm.i(context, 0);
            if (maxHeight == -1) {
                adSize = f_2.o;
            } else {
                maxHeight = Math.min(90, Math.round(maxHeight * 0.15f));
                int height = 50;
                // For width 411 the last branch gives round(50 * 411 / 320) = 64.
                if (adWidth > 655) {
                    height = Math.round(90 * (adWidth / 728f));
                } else if (adWidth > 632) {
                    height = 81;
                } else if (adWidth > 526) {
                    height = Math.round(60 * (adWidth / 468f));
                } else if (adWidth > 432) {
                    height = 68;
                } else {
                    height = Math.round(50 * (adWidth / 320f));
                }
                // With a returned value of 800 the cap is min(90, 120) = 90, so 64 is kept; a cap
                // under 50 loses to the 50 floor.
                height = Math.max(Math.min(height, maxHeight), 50);
                adSize = new f_2(adWidth, height);
            }
            adSize.d_4 = true;
        }
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mAdView.a(new e_2.a().a());
        return mAdView;
    }

    /**
     * Unlike createBannerAd, it does no Activity check and fixes the width at 320; unless xm.i
     * returns -1, that result goes into field f with flag e set.
     */
    public static h_2 createSmallBannerAd(Context context) {
        h_2 mAdView = new h_2(context);
        // A new ad is requested at most once every 30 seconds
        boolean isShowAd = System.currentTimeMillis() - ((MyApp) context.getApplicationContext()).loadStartTime >= 30000;
        if (isShowAd) {
            ((MyApp) context.getApplicationContext()).loadStartTime = System.currentTimeMillis();
        } else {
            return mAdView;
        }
        f_2 adSize = f_2.g;
        int maxHeight = xm.i(context, 0);
        if (maxHeight == -1) {
            adSize = f_2.o;
        } else {
            adSize = new f_2(320, 0);
            adSize.f = maxHeight;
            adSize.e = true;
        }
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mAdView.a(new e_2.a().a());
        return mAdView;
    }

    public static CommonModel createAppItem(String title, String link, EnumModel enumModel) {
        CommonModel item = new CommonModel();
        item.type = CommonModel.APP_NAME;
        item.title = title;
        item.packageString = link;
        item.enumModel = enumModel;
        return item;
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * Half the time the row becomes INLINE_ADS and the ad is not attached. Otherwise the ad is
     * attached and r picks a native layout evenly, so each native type has a 1 in 6 chance: 0
     * keeps UNIFIED_NATIVE_AD_VIEW_TYPE, 1 gives TYPE_2, 2 gives TYPE_SMALL.
     */
    public static CommonModel createNativeAdItem(j unifiedNativeAd) {
        CommonModel model = new CommonModel();
        boolean isInlineAds = new Random().nextBoolean();
        if (isInlineAds) {
            model.type = CommonModel.INLINE_ADS;
        } else {
            model.unifiedNativeAd = unifiedNativeAd;
            model.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE;
            int r = new Random().nextInt(3);
            if (r == 1) {
                model.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_2;
            } else if (r == 2) {
                model.type = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;
            }
        }
        return model;
    }

    /**
     * Unlike createNativeAdItem, the ad is always attached, and the type is the small native
     * layout or, with even odds, INLINE_ADS; createMega645Dto and createPowerDto repeat these
     * steps.
     */
    public static Max4dDto createMax4dDto(j unifiedNativeAd){
        Max4dDto item = new Max4dDto();
        item.unifiedNativeAd = unifiedNativeAd;
        item.TYPE = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;

        boolean isInlineAds = new Random().nextBoolean();
        if(isInlineAds){
            item.TYPE = CommonModel.INLINE_ADS;
        }
        return item;
    }

    public static Mega645Dto createMega645Dto(j unifiedNativeAd){
        Mega645Dto item = new Mega645Dto();
        item.unifiedNativeAd = unifiedNativeAd;
        item.TYPE = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;

        boolean isInlineAds = new Random().nextBoolean();
        if(isInlineAds){
            item.TYPE = CommonModel.INLINE_ADS;
        }
        return item;
    }

    public static PowerDto createPowerDto(j unifiedNativeAd){
        PowerDto item = new PowerDto();
        item.unifiedNativeAd = unifiedNativeAd;
        item.TYPE = CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL;

        boolean isInlineAds = new Random().nextBoolean();
        if(isInlineAds){
            item.TYPE = CommonModel.INLINE_ADS;
        }
        return item;
    }
}
