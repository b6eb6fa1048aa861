/*
 * Dispatches window insets through a ViewPager whose listener is a b, with children that each
 * report fixed insets through their own listener. The tests check what comes back. On every side
 * it is the smallest inset any child reported. Consumed insets come back as the same instance, and
 * no child is asked. childCalls counts the child listener calls made during one dispatch.
 */
package c.x.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** c.x.a.b installed as the pager's listener, reached through the pager's insets dispatch. */
@RunWith(RobolectricTestRunner.class)
public class InsetsListenerTest {
    private final ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
    /**
     * Reset by dispatch, so it counts only the calls made by the latest dispatch.
     */
    private int childCalls;

    private void addChild(int left, int top, int right, int bottom) {
        View child = new View(pager.getContext());
        ViewCompat.setOnApplyWindowInsetsListener(child, (v, insets) -> {
            childCalls++;
            // Each child ignores the insets it receives and answers with its own fixed values.
            return insets.replaceSystemWindowInsets(left, top, right, bottom);
        });
        pager.addView(child);
    }

    private WindowInsetsCompat dispatch(WindowInsetsCompat insets) {
        // The pager's listener is installed at dispatch time, after the test has added its
        // children.
        ViewCompat.setOnApplyWindowInsetsListener(pager, new b(pager));
        childCalls = 0;
        return ViewCompat.dispatchApplyWindowInsets(pager, insets);
    }

    @Test
    public void keepsOnEverySideTheSmallestInsetAnyChildReported() {
        addChild(5, 20, 35, 40);
        addChild(10, 8, 30, 50);
        // Left is min(5, 10) = 5, top is min(20, 8) = 8, right is min(35, 30) = 30 and bottom is
        // min(40, 50) = 40. The incoming left of 10 does not act as a floor.
        WindowInsetsCompat out = dispatch(new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(10, 20, 30, 40)).build());
        assertEquals("5 8 30 40", out.getSystemWindowInsetLeft() + " " + out.getSystemWindowInsetTop() + " "
                + out.getSystemWindowInsetRight() + " " + out.getSystemWindowInsetBottom());
    }

    @Test
    public void consumedInsets_returnedAsTheyAre_childrenNotAsked() {
        addChild(1, 1, 1, 1);
        // The exact CONSUMED instance must come back.
        assertSame(WindowInsetsCompat.CONSUMED, dispatch(WindowInsetsCompat.CONSUMED));
        assertEquals(0, childCalls);
    }
}
