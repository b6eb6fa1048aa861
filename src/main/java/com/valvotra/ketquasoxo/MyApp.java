/*
 * Application that sets up ads at startup. onCreate initialises through p.k, builds and requests
 * an interstitial, builds a native ad loader, and constructs an AppOpenManager. Loaded native ads
 * are added to a shared list. Each time the loader stops loading, whether after a load or a
 * failure, every registered NativeAdListener gets a random ad from that list. The interstitial
 * reloads each time it is closed. The close time is recorded so showInterstitialIfDue can space
 * out displays.
 */
package com.valvotra.ketquasoxo;

import android.app.Application;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;

import app.InitListener;
import app.ads.listener.NativeAdListener;

import d.c.b.a.a.c_2;
import d.c.b.a.a.d_2;
import d.c.b.a.a.e_2;
import d.c.b.a.a.m;
import d.c.b.a.a.p;
import d.c.b.a.a.x.j;
import d.c.b.a.e.a.bb;
import d.c.b.a.e.a.d5;
import d.c.b.a.e.a.dj2;
import d.c.b.a.e.a.dk2;
import d.c.b.a.e.a.ik2;
import d.c.b.a.e.a.tk2;
import d.c.b.a.e.a.wj2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MyApp extends Application {

    /**
     * Used as the log tag by every debug line in this class.
     */
    public String logTag = getClass().getSimpleName();
    public static final int DEFAULT_VALUE = 0;
    /**
     * Replaced with a new instance each time loadInterstitialAd runs.
     */
    public m interstitialAd;
    /**
     * Pool of native ads; each load callback adds one, and nothing in this class removes entries.
     */
    public List<j> nativeAds = new ArrayList();
    /**
     * Stays null if building the loader fails. The native callbacks read its b field to check
     * whether it is still loading.
     */
    public d_2 nativeAdLoader;
    /**
     * Callers register here before ads arrive; the list is iterated in notifyNativeAdListeners.
     */
    public List<NativeAdListener> nativeAdListeners = new ArrayList<>();
    /**
     * The load start and end times are only reset to 0 in onCreate. lastAdShownTime is stamped
     * when the interstitial closes.
     */
    public long loadStartTime, loadEndTime, lastAdShownTime;

    @Override
    public void onCreate() {
        super.onCreate();
        // Passes InitListener's shared instance to p.k before any ad object is created.
        p.k(this, InitListener.INSTANCE);

        loadStartTime = DEFAULT_VALUE;
        loadEndTime = DEFAULT_VALUE;
        loadInterstitialAd();

        loadNativeAds();
        // The new AppOpenManager receives this application, and no reference to it is kept here.
        new AppOpenManager(this);
    }

    // Builds the native ad loader; every loaded ad is pooled in nativeAds.
    public final void loadNativeAds() {
        p.f(this, "context cannot be null");
        // The client, this context and the ad unit id go into dk2, whose b call yields the tk2
        // builder that the listeners below are attached to.
        wj2 client = ik2.j.b;
        bb creator = new bb();
        tk2 builder = (tk2) new dk2(client, this, "YOUR_NATIVE_AD_UNIT_ID", creator).b(this, false);

        j.a nativeAdLoadedListener = new j.a() {
            @Override
            public void a(j unifiedNativeAd) {
                // Adds every delivered ad, so the pool grows by one per loaded ad.
                nativeAds.add(unifiedNativeAd);
                Log.d(logTag, new StringBuilder().append("mNativeAds.add:").append(System.currentTimeMillis()).toString());
                boolean loading;
                try {
                    // Listeners are told only once the loader reports it has stopped loading. A
                    // RemoteException counts as not loading, so listeners are still notified.
                    loading = nativeAdLoader.b.t();
                } catch (RemoteException e) {
                    c.r.a.U1("Failed to check if ad is loading.", e);
                    loading = false;
                }
                if (!loading) {
                    Log.d(logTag, "onUnifiedNativeAdLoaded");
                    notifyNativeAdListeners();
                }
            }
        };
        try {
            builder.Z0(new d5(nativeAdLoadedListener));
        } catch (RemoteException e) {
            c.r.a.U1("Failed to add google native ad listener", e);
        }

        c_2 adListener = new c_2() {
            @Override
            public void c(int errorCode) {
                // Failures also trigger notification once loading stops, so listeners may receive
                // an ad pooled earlier. Nothing is sent if the pool is empty.
                Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
                boolean loading;
                try {
                    loading = nativeAdLoader.b.t();
                } catch (RemoteException e) {
                    c.r.a.U1("Failed to check if ad is loading.", e);
                    loading = false;
                }
                if (!loading) {
                    Log.d(logTag, "onAdFailedToLoad");
                    notifyNativeAdListeners();
                }
            }
        };
        try {
            builder.D1(new dj2(adListener));
        } catch (RemoteException e) {
            c.r.a.U1("Failed to set AdListener.", e);
        }

        d_2 loader;
        try {
            loader = new d_2(this, builder.a3());
        } catch (RemoteException e) {
            // The builder's a3 call is where the loader is created, and on failure the method
            // returns with nativeAdLoader unset and no request sent.
            c.r.a.Q1("Failed to build AdLoader.", e);
            return;
        }
        nativeAdLoader = loader;
        e_2.a builder1 = new e_2.a();
        // Sends one request with a fresh e_2 built with default settings, asking for one ad.
        nativeAdLoader.a(builder1.a(), 1);
    }

    public j getRandomNativeAd() {
        // Returns null when no ad has loaded yet, so callers must handle null.
        if (nativeAds.isEmpty()) {
            return null;
        } else {
            Random rand = new Random();
            // Picks uniformly at random; for example, with 3 pooled ads nextInt(3) returns an
            // index from 0 to 2.
            return nativeAds.get(rand.nextInt(nativeAds.size()));
        }
    }

    public final void notifyNativeAdListeners() {
        // Returns early when no ad is pooled, so listeners never receive null from here.
        if (nativeAds.size() <= 0) return;
        if (nativeAdListeners != null) {
            for (NativeAdListener nativeAdListener : nativeAdListeners) {
                // Each listener gets its own random pick, so two listeners may receive the same ad
                // or different ones.
                nativeAdListener.onNativeAdLoaded(getRandomNativeAd());
            }
        }
    }

    public final void loadInterstitialAd() {
        // Zero makes the first showInterstitialIfDue pass at once, because the current time minus
        // 0 is far beyond the interval.
        lastAdShownTime = DEFAULT_VALUE;

        interstitialAd = new m(this);
        interstitialAd.d("YOUR_INTERSTITIAL_AD_UNIT_ID");

        interstitialAd.b(new e_2.a().a());

        interstitialAd.c(new c_2() {
            @Override
            public void f() {
                Log.d(logTag, "onAdLeftApplication");
            }

            @Override
            public void i() {
                Log.d(logTag, "onAdOpened");
            }

            @Override
            public void b() {
                Log.d(logTag, "onAdClosed");
                e_2 adRequest = new e_2.a().a();
                // Sends a new request for the next showing, then stamps the close time that
                // showInterstitialIfDue measures from.
                interstitialAd.a_4.b(adRequest.a);
                lastAdShownTime = System.currentTimeMillis();
            }

            @Override
            public void h() {
                Log.d(logTag, "onAdClicked");
            }

            @Override
            public void g() {
                Log.d(logTag, "onAdLoaded");
            }

            @Override
            public void c(int errorCode) {
                Log.d(logTag, "onAdFailedToLoad");
            }
        });
    }

    // Shows the interstitial at most once every 30 seconds after it was last closed.
    public void showInterstitialIfDue() {
        // For example, closed at t: a call at t+20000 ms fails because 20000 < 30000, while a call
        // at t+30000 shows the ad if a() returns true.
        if (System.currentTimeMillis() - lastAdShownTime >= DateUtils.MINUTE_IN_MILLIS/2) {
            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.f();
            }
        }
    }
}
