package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valvotra.ketquasoxo.MyApp;

import d.c.b.a.a.f_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdHelperTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private final int container = View.generateViewId();

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(container);
        activity.setContentView(frame);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void bannerSize_adaptiveFromActivityWidth_fullWidthForOtherContexts() {
        app.loadEndTime = 0;
        f_2 size = AdHelper.createBannerAd(activity).getAdSize();
        assertEquals(360 + "x" + 56, size.getWidth() + "x" + size.getHeight());
        assertTrue(size.d_4);
        app.loadEndTime = 0;
        assertSame(f_2.m, AdHelper.createBannerAd(app).getAdSize());
    }

    @Test
    @Config(qualifiers = "w800dp-h300dp-mdpi")
    public void bannerHeight_cappedAt15PercentOfScreenHeight_butNeverBelow50() {
        app.loadEndTime = 0;
        f_2 size = AdHelper.createBannerAd(activity).getAdSize();
        assertEquals(800 + "x" + 50, size.getWidth() + "x" + size.getHeight());
    }

    @Test
    public void smallBanner_width320_heightCappedAtScreenHeight() {
        app.loadStartTime = 0;
        f_2 size = AdHelper.createSmallBannerAd(activity).getAdSize();
        assertEquals(320, size.getWidth());
        assertEquals(640, size.f);
        assertTrue(size.e);
    }

    @Test
    public void banner_throttledFor30sOnLoadEndTime_notOnLoadStartTime() {
        long now = System.currentTimeMillis();
        app.loadStartTime = now;
        app.loadEndTime = now - 29_000;
        assertNull(AdHelper.createBannerAd(activity).getAdSize());
        assertEquals(now - 29_000, app.loadEndTime);
        app.loadEndTime = now - 30_000;
        assertNotNull(AdHelper.createBannerAd(activity).getAdSize());
        assertTrue(app.loadEndTime >= now);
        assertNull(AdHelper.createBannerAd(activity).getAdSize());
        assertEquals(now, app.loadStartTime);
    }

    @Test
    public void smallBanner_throttledFor30sOnLoadStartTime_notOnLoadEndTime() {
        long now = System.currentTimeMillis();
        app.loadEndTime = now;
        app.loadStartTime = now - 29_000;
        assertNull(AdHelper.createSmallBannerAd(activity).getAdSize());
        assertEquals(now - 29_000, app.loadStartTime);
        app.loadStartTime = now - 30_000;
        assertNotNull(AdHelper.createSmallBannerAd(activity).getAdSize());
        assertTrue(app.loadStartTime >= now);
        assertNull(AdHelper.createSmallBannerAd(activity).getAdSize());
        assertEquals(now, app.loadEndTime);
    }

    @Test
    public void addFragment_replacesInContainer_backStackOnlyForNonBlankTag() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment first = new Fragment();
        AdHelper.addFragment(fm, "  ", container, first);
        fm.executePendingTransactions();
        assertSame(first, fm.findFragmentById(container));
        assertEquals(0, fm.getBackStackEntryCount());
        AdHelper.addFragment(fm, "info", container, new Fragment());
        fm.executePendingTransactions();
        assertEquals(1, fm.getBackStackEntryCount());
        assertEquals("info", fm.getBackStackEntryAt(0).getName());
    }

    @Test
    public void addFragment_zeroContainer_throwsEvenWithTag() {
        FragmentManager fm = activity.getSupportFragmentManager();
        assertThrows(IllegalArgumentException.class, () -> AdHelper.addFragment(fm, "info", 0, new Fragment()));
        fm.executePendingTransactions();
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
