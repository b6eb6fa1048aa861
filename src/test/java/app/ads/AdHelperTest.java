/*
 * Robolectric tests of AdHelper's banner sizes and its 30-second throttle. createBannerAd applies
 * the throttle through the application's loadEndTime and createSmallBannerAd through
 * loadStartTime; a refused call still returns an ad, but one whose getAdSize() is null. Each test
 * runs on a resumed FragmentActivity that is destroyed afterwards, on a 360x640 dp xhdpi screen
 * unless a method overrides the qualifiers.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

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
    /**
     * Shared with AdHelper, which reads and stamps these load times.
     */
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void launch() {
        // setup() drives the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void bannerSize_adaptiveFromActivityWidth() {
        // Time zero is long past, so the throttle cannot refuse this call whatever ran before.
        app.loadEndTime = 0;
        f_2 size = AdHelper.createBannerAd(activity).getAdSize();
        // Joined into one string so a failure shows both numbers.
        assertEquals(360 + "x" + 56, size.getWidth() + "x" + size.getHeight());
        assertTrue(size.d_4);
    }

    @Test
    @Config(qualifiers = "w800dp-h300dp-mdpi")
    public void bannerHeight_cappedAt15PercentOfScreenHeight_butNeverBelow50() {
        app.loadEndTime = 0;
        f_2 size = AdHelper.createBannerAd(activity).getAdSize();
        // 15 percent of the 300 dp height is 45, below the expected floor of 50; the width is the
        // full 800 dp.
        assertEquals(800 + "x" + 50, size.getWidth() + "x" + size.getHeight());
    }

    @Test
    public void smallBanner_width320_heightCappedAtScreenHeight() {
        // The small banner's throttle reads loadStartTime, so that is the field zeroed here.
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
        // 29 s ago is inside the window: the call is refused and loadEndTime is left unchanged.
        app.loadEndTime = now - 29_000;
        assertNull(AdHelper.createBannerAd(activity).getAdSize());
        assertEquals(now - 29_000, app.loadEndTime);
        // 30 s is enough, as slightly more has passed since now was read: the call succeeds and
        // stamps loadEndTime, which refuses the very next call.
        app.loadEndTime = now - 30_000;
        assertNotNull(AdHelper.createBannerAd(activity).getAdSize());
        assertTrue(app.loadEndTime >= now);
        assertNull(AdHelper.createBannerAd(activity).getAdSize());
        // createBannerAd never touched loadStartTime.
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
}
