package com.valvotra.ketquasoxo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.menu.MenuAdapter;
import app.power.PowerFragment;
import app.screens.HomeFragment;
import app.ui.mega645.MegaFragment;

import com.valvotra.ketquasoxo.model.MenuDto;

import d.c.b.a.a.h_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Each screen and action as a user runs it, through MyApp, MainActivity and the site stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    /**
     * Holds every activity a test launches, MainActivity first. All are paused, stopped and
     * destroyed in tearDown.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The current MainActivity, which is replaced after recreate so the helpers read the live
     * instance.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
    }

    private MainActivity start() {
        ActivityController<MainActivity> controller = Host.launchMain();
        controllers.add(controller);
        activity = controller.get();
        // A non-empty adapter is not enough: the wait also needs at least one row laid out, since
        // the text checks read child views.
        Host.idleUntil(() -> list().getAdapter() != null && list().getAdapter().getItemCount() > 0
                && list().getChildCount() > 0);
        return activity;
    }

    private HomeFragment home() {
        return activity.homeFragment;
    }

    private Fragment screen() {
        return home().getChildFragmentManager().findFragmentById(R.id.container);
    }

    private RecyclerView list() {
        // requireView throws while the screen has no view, so waits that may run before it exists
        // check screen().getView() first.
        return screen().requireView().findViewById(R.id.recyclerView);
    }

    private String title() {
        return home().binding.appBar.header.titleText.getText().toString();
    }

    /** Taps the row showing text: the nearest ancestor that takes clicks. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        // Row texts take no clicks themselves, so the click goes to the nearest ancestor that has
        // a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // The text must match in full. The search is depth first, and the first match in child
        // order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the drawer and taps a draw, then waits for its screen's rows. */
    private void pick(String draw) {
        openDrawer();
        tap(home().binding.menuRecycler, draw);
        // Picking replaces the screen fragment, so the wait also needs the new screen's view
        // before it reads the list.
        Host.idleUntil(() -> screen().getView() != null && list().getAdapter().getItemCount() > 0
                && list().getChildCount() > 0);
        assertEquals(draw, title());
        // The drawer must be fully shut before the next pick, since openDrawer waits for it to
        // open from shut.
        drawerSettles(false);
    }

    /** Waits, stepping the drawer's slide as each drawn frame would, until it is open or shut. */
    private void drawerSettles(boolean open) {
        Host.idleUntil(() -> {
            // Nothing draws under Robolectric, so computeScroll is called by hand to advance the
            // drawer's slide one step per loop.
            home().binding.drawerLayout.computeScroll();
            return home().binding.drawerLayout.isDrawerOpen(Gravity.START) == open;
        });
    }

    /** Taps the toolbar's drawer button. */
    private void openDrawer() {
        Toolbar toolbar = home().binding.appBar.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button is the toolbar's ImageButton child.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        drawerSettles(true);
    }

    private static void pull(Fragment screen) throws ReflectiveOperationException {
        SwipeRefreshLayout layout = screen.requireView().findViewById(R.id.swipeRefreshLayout);
        // setRefreshing(true) does not notify the listener, so the listener field the screen set
        // is read and called directly, as a finished pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static View progress(Fragment screen) {
        return screen.requireView().findViewById(R.id.progressBar);
    }

    @Test
    public void start_showsHomeWithTitleDrawerToggleAndBanner() {
        start();
        // The home screen opens on the Miền Nam draw.
        assertEquals("Miền Nam", title());
        assertNotNull(home().binding.appBar.toolbar.getNavigationIcon());
        assertTrue(activity.binding.adContainer.getChildAt(0) instanceof h_2);
    }

    @Test
    public void drawerMenu_listsHeadersThenAreas3_4_1_2() {
        start();
        List<String> titles = new ArrayList<>();
        for (MenuDto item : ((MenuAdapter) home().binding.menuRecycler.getAdapter()).items) {
            // TYPE 1 rows get "# " in front, so the expected list also shows which entries are
            // headers.
            titles.add((item.TYPE == 1 ? "# " : "") + item.title);
        }
        assertEquals(List.of("# Xổ số Vietlott", "Mega 6/45", "Max 4D", "Power 6/55", "# Xổ số miền Bắc", "Miền Bắc",
                "# Xổ số miền Nam", "Miền Nam", "TP. Hồ Chí Minh", "# Xổ số miền Trung", "Miền Trung", "Đà Nẵng"), titles);
    }

    @Test
    public void defaultResults_showFirstSouthernDrawInPageOrder() {
        start();
        List<String> texts = Host.texts(list());
        assertEquals("XSMN , Thứ Tư 16/12/2026", texts.get(0));
        assertEquals(List.of("G8", "78", "0", "0,3"), texts.subList(1, 5));
        // The progress bar is hidden once rows are shown.
        assertEquals(View.GONE, progress(screen()).getVisibility());
    }

    @Test
    public void pickDraw_opensEachKindOfScreen() {
        start();
        pick("Mega 6/45");
        assertTrue(screen() instanceof MegaFragment);
        assertTrue(Host.texts(list()).contains("11  19  27  31  41  44"));
        pick("Max 4D");
        // Max 4D uses app.result.ui.ResultFragment, while the regional draws use
        // app.screens.result.ResultFragment.
        assertTrue(screen() instanceof app.result.ui.ResultFragment);
        assertTrue(Host.texts(list()).contains("Kỳ mở thưởng #00931"));
        pick("Power 6/55");
        assertTrue(screen() instanceof PowerFragment);
        assertTrue(Host.texts(list()).contains("Jackpot 1 kỳ tới ước tính: 52.137.480.600đ"));
        // The row holding "Jpot2" has six ball views in layoutDraw. The fifth and sixth are
        // checked for their own backgrounds.
        ViewGroup balls = ((View) find(list(), "Jpot2").getParent()).findViewById(R.id.layoutDraw);
        assertEquals(6, balls.getChildCount());
        assertEquals(R.drawable.circle_view, shadowOf(balls.getChildAt(4).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.circle_view_2, shadowOf(balls.getChildAt(5).getBackground()).getCreatedFromResId());
        pick("Miền Bắc");
        assertTrue(screen() instanceof app.screens.result.ResultFragment);
        assertEquals("http://xskt.com.vn/xsmb", ((app.screens.result.ResultFragment) screen()).url);
        assertEquals("XSMB , Thứ Tư 16/12/2026", Host.texts(list()).get(0));
    }

    @Test
    public void recreate_afterEachKindOfScreen_showsHomeAgain() {
        start();
        for (String draw : new String[] {"Mega 6/45", "Max 4D", "Power 6/55", "Miền Bắc"}) {
            pick(draw);
            // The first controller is the MainActivity from start(). recreate() returns a new
            // instance, so the activity field is replaced.
            activity = (MainActivity) controllers.get(0).recreate().get();
            // screen() can be null until the fragments are restored, so it is checked first.
            Host.idleUntil(() -> screen() != null && screen().getView() != null && list().getAdapter().getItemCount() > 0);
            // Whatever draw was picked, the recreated activity shows the home draw again.
            assertEquals("Miền Nam", title());
        }
    }

    @Test
    public void pullToRefresh_reloadsEachScreenWithoutDuplicates() throws ReflectiveOperationException {
        start();
        for (String draw : new String[] {"Miền Nam", "Mega 6/45", "Max 4D", "Power 6/55"}) {
            pick(draw);
            // The count is taken before the pull. The wait needs the same count and refreshing to
            // end, so a reload that adds rows instead of replacing them times out.
            int rows = list().getAdapter().getItemCount();
            pull(screen());
            Host.idleUntil(() -> list().getAdapter().getItemCount() == rows
                    && !((SwipeRefreshLayout) screen().requireView().findViewById(R.id.swipeRefreshLayout)).isRefreshing());
            assertEquals(draw, rows, list().getAdapter().getItemCount());
            assertEquals(View.GONE, progress(screen()).getVisibility());
        }
    }

    @Test
    public void missingPage_leavesEmptyListWithLoadingGone() {
        start();
        for (int type = 0; type <= 3; type++) {
            MenuDto item = new MenuDto("Trang thiếu " + type, "missing", 0);
            item.area = type == 0 ? 1 : 3;
            item.MEGA_TYPE = type;
            // The item goes out as a broadcast with the MenuDto in extra "PATH", which opens an
            // entry that the drawer does not list.
            Intent pick = new Intent("receiver_notification");
            pick.putExtra("PATH", item);
            activity.sendBroadcast(pick);
            // Even when the page fails, the screen must show the title and hide its progress bar.
            Host.idleUntil(() -> screen().getView() != null && title().equals(item.title)
                    && progress(screen()).getVisibility() == View.GONE);
            assertEquals(0, list().getAdapter().getItemCount());
        }
    }

    @Test
    public void infoScreen_listsRowsAndOpensStorePages() {
        start();
        home().binding.appBar.header.infoButton.performClick();
        // Robolectric only records the started intent, so EmptyActivity is built by hand from that
        // same intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmptyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(R.anim.move_right_in_activity, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        ActivityController<EmptyActivity> controller = org.robolectric.Robolectric.buildActivity(EmptyActivity.class, intent).setup();
        controllers.add(controller);
        EmptyActivity info = controller.get();
        assertEquals("Thông tin", info.getSupportActionBar().getTitle());
        RecyclerView rows = info.findViewById(R.id.recyclerView);
        Host.idleUntil(() -> rows.getChildCount() > 0);
        List<String> texts = Host.texts(rows);
        // The first four texts, in row order.
        assertEquals(List.of("Version: 3.4-production", "Rate", "Related applications:", "Cười - Ảnh chế"), texts.subList(0, 4));
        assertTrue(((ViewGroup) info.findViewById(R.id.adContainer)).getChildAt(0) instanceof h_2);

        tap(rows, "Rate");
        // "Rate" opens the store page for the app's own package.
        assertEquals("market://details?id=com.valvotra.ketquasoxo", shadowOf(info).getNextStartedActivity().getDataString());
        tap(rows, "Cười - Ảnh chế");
        Intent store = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.clipfunny", store.getDataString());
        // The header row starts no activity.
        tap(rows, "Related applications:");
        assertNull(shadowOf(info).getNextStartedActivity());

        // Selecting android.R.id.home acts as the Up button, which finishes with the left-moving
        // animation.
        info.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(info.isFinishing());
        assertEquals(R.anim.move_left_in_activity, shadowOf(info).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void backAndExit_closeDrawerThenAskBeforeLeaving() {
        start();
        openDrawer();
        // With the drawer open, back only closes it, and no exit dialog appears.
        activity.onBackPressed();
        drawerSettles(false);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ExitDialog"));

        // With the drawer shut, back shows ExitDialog. It is added through the fragment manager,
        // hence the wait.
        activity.onBackPressed();
        Host.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ExitDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        assertTrue(dialog.getDialog().isShowing());
        View sheet = dialog.requireView();
        assertTrue(((ViewGroup) sheet.findViewById(R.id.adContainer)).getChildAt(0) instanceof h_2);
        ((Button) sheet.findViewById(R.id.cancelButton)).performClick();
        Host.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ExitDialog") == null);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Host.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ExitDialog") != null);
        DialogFragment again = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ExitDialog");
        ((Button) again.requireView().findViewById(R.id.okButton)).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ads_nativeAdHandedOverShowsAsRow() throws ReflectiveOperationException {
        start();
        MyApp app = (MyApp) activity.getApplication();
        // No native ad is available before one is delivered.
        assertNull(app.getRandomNativeAd());
        MyAppTest.deliver(app, new MyAppTest.Ad());
        // Each ad row is native or inline at random: reload until the head row is native.
        for (int tries = 0; tries < 30 && !Host.texts(list()).contains("Headline"); tries++) {
            pull(screen());
            Host.idleUntil(() -> list().getAdapter().getItemCount() > 0 && list().getChildCount() > 0
                    && ((app.screens.AppListAdapter) list().getAdapter()).items.get(0).type != 1);
        }
        List<String> texts = Host.texts(list());
        assertTrue(texts.containsAll(List.of("Headline", "Body", "Install")));
    }
}
