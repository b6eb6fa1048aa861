/*
 * Static helpers that play the device for tests. startSite starts one SiteServer for the whole JVM
 * and points the HTTP proxy properties at it. startProcess clears the androidx startup singleton
 * and runs InitializationProvider, as process start would. launchMain does both, then sets up
 * MainActivity. idleUntil steps the paused main looper while real time passes, so background work
 * can post results back. texts reads the visible text of a view tree.
 */
package com.valvotra.ketquasoxo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import xskt.SiteServer;

/** Plays the device for the app: the results-site stand-in, the startup provider, the main looper. */
public final class Host {
    /**
     * Static and set once, so every test in the JVM shares one server and proxy setting.
     */
    private static SiteServer site;

    /** Starts the results-site stand-in once and points the JVM's HTTP proxy at it. */
    public static void startSite() {
        if (site == null) {
            site = SiteServer.start(0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(site.port()));
        }
    }

    /** Does what the device does before the first activity: runs the startup provider. */
    public static void startProcess() {
        try {
            // AppInitializer keeps its instance in a static field, which a null receiver can
            // write. Clearing it makes the provider build a new one for this test's application.
            Field instance = AppInitializer.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // The failure is wrapped in an unchecked exception, so callers declare nothing.
            throw new IllegalStateException(e);
        }
        // The authority is the application id followed by ".androidx-startup", the name the
        // androidx startup provider uses.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.valvotra.ketquasoxo.androidx-startup");
    }

    /** Starts the site and the process, then launches MainActivity as the launcher would. */
    public static ActivityController<MainActivity> launchMain() {
        startSite();
        startProcess();
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Runs the main looper until the condition holds; background fetches post back to it. */
    public static void idleUntil(BooleanSupplier condition) {
        // The wait is capped at 20 seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Advances the main looper's clock 20 ms and runs the tasks that fall due, including
            // results posted by background fetches.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is checked after the condition, so a condition met on the final pass
            // still returns.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            try {
                // A real sleep gives background threads time to finish and post.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown TextViews (buttons included) under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view ends the walk for its whole subtree, so children of a GONE group are
        // skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so the list holds only shown words.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
