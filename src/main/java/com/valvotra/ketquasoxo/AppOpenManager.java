/*
 * Keeps at most one loaded app-open ad and shows it when the whole process comes to the
 * foreground. The constructor hooks the manager into two lifecycles: the application's
 * per-activity callbacks, which track the activity the ad is shown over, and the process
 * lifecycle, whose start event drives onStart. onStart shows a stored ad when none is marked as
 * showing; otherwise it calls fetchAd. The load callback in fetchAd fills appOpenAd, ready for a
 * later start.
 */
package com.valvotra.ketquasoxo;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.AppOpenBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import d.c.b.a.a.e_2;
import d.c.b.a.a.n;
import d.c.b.a.a.p;
import d.c.b.a.a.v.a;
import d.c.b.a.e.a.bb;
import d.c.b.a.e.a.ck2;
import d.c.b.a.e.a.ik2;
import d.c.b.a.e.a.lf2;
import d.c.b.a.e.a.lj2;
import d.c.b.a.e.a.lm2;
import d.c.b.a.e.a.nf2;
import d.c.b.a.e.a.nj2;
import d.c.b.a.e.a.sj2;
import d.c.b.a.e.a.vf2;
import d.c.b.a.e.a.wj2;
import d.c.b.a.e.a.xk2;

/** Prefetches App Open Ads. */
public class AppOpenManager
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public String logTag = this.getClass().getSimpleName();
    /**
     * Stays null until a load succeeds, and fetchAd requests nothing while it holds an ad.
     */
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public MyApp myApp;
    public Activity currentActivity;
    /**
     * Static, so the flag is shared by every instance; onStart reads it before showing anything.
     */
    public static boolean isShowingAd;

    public AppOpenManager(MyApp myApp) {
        this.myApp = myApp;
        this.myApp.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (appOpenAd != null) {
            return;
        }

        // Each fetch replaces loadCallback with a new callback. Only success stores anything, so a
        // failed load leaves appOpenAd null and the next process start fetches again.
        loadCallback =
                new a.a_2() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void b(a ad) {
                        appOpenAd = ad;
                    }
                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void a(n loadAdError) {}
                };
        e_2 request =
                new e_2.a().a();
        MyApp context = myApp;
        a.a_2 callback = loadCallback;
        // Each argument is passed to p.f together with its message before any loader is built.
        p.f(context, "Context cannot be null.");
        p.f("ca-app-pub-0000000000000000/0000000000", "adUnitId cannot be null.");
        p.f(request, "AdRequest cannot be null.");
        lm2 requestData = request.a;
        bb adapter = new bb();
        try {
            nj2 format = nj2.f();
            wj2 factory = ik2.j.b;
            xk2 adLoader = (xk2) new ck2(factory, context, format,
                    "ca-app-pub-0000000000000000/0000000000", adapter).b(context, false);
            adLoader.i6(new sj2(1));
            adLoader.a1(new lf2(callback));
            adLoader.A3(lj2.a(context, requestData));
        } catch (RemoteException e) {
            c.r.a.X1("#007 Could not call remote method.", e);
        }
    }

    /** Shows the ad if one is loaded and none is showing; otherwise requests one. */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.d(logTag, "onStart");
        if (!isShowingAd && appOpenAd != null) {
            Log.d(logTag, "Will show ad.");
            AppOpenBinder contentCallback = new AppOpenBinder(this);
            vf2 ad = (vf2) appOpenAd;
            try {
                // The ad is shown over currentActivity, the activity most recently started or
                // resumed. That field is null after an activity is destroyed, until another
                // activity starts.
                ad.a.b5(new d.c.b.a.c.b<>(currentActivity), new nf2(contentCallback));
            } catch (RemoteException e) {
                // On a RemoteException nothing is shown and no fetch is started for this start
                // event.
                c.r.a.X1("#007 Could not call remote method.", e);
            }
        } else {
            Log.d(logTag, "Can not show ad.");
            fetchAd();
        }
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, whether or not it was the current one, so
        // the manager does not hold on to a finished activity.
        currentActivity = null;
    }
}
