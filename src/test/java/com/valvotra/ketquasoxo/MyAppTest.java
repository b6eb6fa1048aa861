/*
 * Checks two behaviours of a running MyApp under Robolectric: its native ad pool and listeners,
 * and its interstitial pacing. The pool is fed by calling the native loader's delivery hook
 * directly. Failed loads are posted to the main looper, so the tests call idle() before asserting
 * on what the listeners heard. The interstitial test sets the app's interstitialAd and
 * lastAdShownTime fields directly, then calls showInterstitialIfDue and counts the shows.
 */
package com.valvotra.ketquasoxo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import d.c.b.a.a.e_2;
import d.c.b.a.a.m;
import d.c.b.a.a.x.b.b_2;
import d.c.b.a.a.x.j;
import d.c.b.a.e.a.tk2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {
    /**
     * The cast holds only while the manifest names MyApp as the application class; Robolectric
     * builds a fresh application for each test.
     */
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    /** A native ad with text assets only. */
    public static class Ad extends j {
        /**
         * The listeners in the first test record this headline, so the expected strings
         * "one:Headline" and "two:Headline" depend on it.
         */
        @Override public String d() { return "Headline"; }
        @Override public String b() { return "Body"; }
        @Override public String c() { return "Install"; }
        @Override public b_2 e() { return null; }
        @Override public String g() { return null; }
        @Override public String i() { return null; }
        @Override public Double h() { return null; }
        @Override public String a() { return null; }
    }

    /** Adds ad to app's pool through the app's own native ad loaded listener. */
    public static void deliver(MyApp app, j ad) {
        ((tk2.NativeLoader) app.nativeAdLoader.b).deliverNativeAd(ad);
    }

    @Test
    public void nativeAdPool_emptyGivesNull_deliveredAdIsPooledAndEveryListenerNotified() {
        // Runs any tasks already queued on the main looper, so work posted while the app started
        // is finished before the pool is checked for emptiness.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.getRandomNativeAd());
        List<String> heard = new ArrayList<>();
        app.nativeAdListeners.add(ad -> heard.add("one:" + ad.d()));
        app.nativeAdListeners.add(ad -> heard.add("two:" + ad.d()));
        // The loader ignores the request and the count of 1 and posts a "no fill" (code 3) answer
        // to the main looper, so only the idle() on the next line delivers it.
        app.nativeAdLoader.a(new e_2.a().a(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a failed load with an empty pool tells nobody", List.of(), heard);

        Ad ad = new Ad();
        // Delivery runs at once on this thread, so the assertions below need no idle() first.
        deliver(app, ad);
        assertEquals(List.of(ad), app.nativeAds);
        assertSame(ad, app.getRandomNativeAd());
        // Both listeners were called once each, in the order they were added.
        assertEquals(List.of("one:Headline", "two:Headline"), heard);

        // This is the same failing load again, but now the pool holds one ad, so each of the two
        // listeners is called once more and heard grows from 2 to 4 entries.
        app.nativeAdLoader.a(new e_2.a().a(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a failed load with a pooled ad tells every listener", 4, heard.size());
    }

    /** An interstitial that is loaded (or not) and counts its shows. */
    static class Interstitial extends m {
        final boolean loaded;
        int shows;

        Interstitial(boolean loaded) {
            super(RuntimeEnvironment.getApplication());
            this.loaded = loaded;
        }

        /**
         * These override the loaded check and the show call that showInterstitialIfDue uses, so
         * the test fixes the loaded state and counts shows.
         */
        @Override public boolean a() { return loaded; }
        @Override public void f() { shows++; }
    }

    @Test
    public void interstitial_shownOnlyWhenLoadedAnd30sPassedSinceLastShown() {
        Interstitial ad = new Interstitial(true);
        app.interstitialAd = ad;
        // Both times are set from one clock reading, so the gap the app sees can only be equal or
        // larger: 29 000 ms stays short of 30 s unless a full second passes, and 30 000 ms reaches
        // it.
        long now = System.currentTimeMillis();
        app.lastAdShownTime = now - 29_000;
        app.showInterstitialIfDue();
        assertEquals(0, ad.shows);
        app.lastAdShownTime = now - 30_000;
        app.showInterstitialIfDue();
        assertEquals(1, ad.shows);

        Interstitial notLoaded = new Interstitial(false);
        app.interstitialAd = notLoaded;
        app.showInterstitialIfDue();
        assertEquals(0, notLoaded.shows);
    }
}
