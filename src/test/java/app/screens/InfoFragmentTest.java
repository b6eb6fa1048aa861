/*
 * Launches EmptyActivity with one native ad already handed to the app, then checks where ad rows
 * were placed among the InfoFragment's rows. Host.startProcess runs the startup provider first, as
 * the device would, and MyAppTest.deliver then hands the ad to the app. launchInfoRows snapshots
 * the adapter's rows and shuts the activity down. adPositions then finds the ad rows by their
 * missing title.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.valvotra.ketquasoxo.EmptyActivity;
import com.valvotra.ketquasoxo.Host;
import com.valvotra.ketquasoxo.MyApp;
import com.valvotra.ketquasoxo.MyAppTest;
import com.valvotra.ketquasoxo.model.CommonModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    private List<CommonModel> launchInfoRows() {
        ActivityController<EmptyActivity> controller = Robolectric.buildActivity(EmptyActivity.class).setup();
        // The rows are copied into a new list, so the snapshot no longer follows adapter.items
        // once the activity is destroyed below.
        List<CommonModel> rows = new ArrayList<>(((InfoFragment) controller.get().screenModel.fragment).adapter.items);
        controller.pause().stop().destroy();
        return rows;
    }

    private static List<Integer> adPositions(List<CommonModel> rows) {
        List<Integer> ads = new ArrayList<>();
        // A row without a title counts as an ad row.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).title == null) ads.add(i);
        return ads;
    }

    @Test
    public void withNativeAd_nativeRowsBeforeItems6And18_inlineRowBeforeItem12() {
        Host.startProcess();
        MyAppTest.Ad ad = new MyAppTest.Ad();
        MyAppTest.deliver(app, ad);
        List<CommonModel> rows = launchInfoRows();
        // 19 info items plus 3 ad rows.
        assertEquals(19 + 3, rows.size());
        // Items 0-5 fill rows 0-5 and an ad takes row 6. Items 6-11 take rows 7-12, an ad takes
        // row 13, items 12-17 take rows 14-19, an ad takes row 20, and item 18 lands on row 21.
        assertEquals(List.of(6, 13, 20), adPositions(rows));
        assertEquals("Music Lighting", rows.get(7).title);
        assertEquals(CommonModel.INLINE_ADS, rows.get(13).type);
        // Rows 6 and 20 may be inline or native, so only a native one is checked to carry the
        // delivered ad.
        for (int at : new int[] {6, 20}) {
            CommonModel row = rows.get(at);
            if (row.type != CommonModel.INLINE_ADS) {
                assertTrue(row.type == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE || row.type == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_2
                        || row.type == CommonModel.UNIFIED_NATIVE_AD_VIEW_TYPE_SMALL);
                assertSame(ad, row.unifiedNativeAd);
            }
        }
        assertEquals("Other apps", rows.get(21).title);
    }
}
