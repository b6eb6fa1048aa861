/*
 * Checks DataBinderMapperImpl against real inflated layouts. For each of 15 layouts, the layout's
 * own root tag yields a binding named after the layout, and another layout's tag yields an
 * IllegalArgumentException. An untagged view of a known layout raises a plain RuntimeException,
 * while an unknown layout id gives null. The View[] overload gives null in every case but one: an
 * untagged first view of a known layout.
 */
package com.valvotra.ketquasoxo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    /**
     * Each name gives both the binding class name, in camel case plus "BindingImpl", and the tag
     * "layout/<name>_0".
     */
    private static final String[] LAYOUTS = {"a_temp_layout", "activity_main", "app_bar_main", "app_name_item",
            "base_activity", "content_main", "exit_dialog", "header_item", "infos_fragment", "main_fragment",
            "privacy_policy", "province_fragment", "soxo_fragment", "title_item", "title_with_icon_item"};
    /**
     * Inflation uses the app's theme, so theme attributes in these layouts resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void eachLayout_rightTagGivesItsBinding_anotherLayoutsTagThrows() {
        for (int i = 0; i < LAYOUTS.length; i++) {
            String name = LAYOUTS[i];
            // Each layout id is resolved from its name at run time.
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            View root = LayoutInflater.from(context).inflate(id, null, false);
            ViewDataBinding binding = mapper.getDataBinder(null, root, id);
            StringBuilder expected = new StringBuilder();
            // For example, "title_with_icon_item" becomes "TitleWithIconItem", so the class
            // expected is "TitleWithIconItemBindingImpl".
            for (String word : name.split("_")) expected.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            assertEquals(expected + "BindingImpl", binding.getClass().getSimpleName());
            assertSame(root, binding.getRoot());
            // The modulo wraps the last layout around to the first, so "title_with_icon_item" gets
            // the tag "layout/a_temp_layout_0".
            root.setTag("layout/" + LAYOUTS[(i + 1) % LAYOUTS.length] + "_0");
            // The layout name is the failure message, to show which layout broke.
            assertThrows(name, IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, id));
        }
    }

    @Test
    public void untaggedViewOfKnownLayout_throwsRuntimeException_unknownLayoutGivesNull() {
        View untagged = new View(context);
        RuntimeException e = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, untagged, R.layout.title_item));
        // The class must be exactly RuntimeException, not a subclass such as
        // IllegalArgumentException.
        assertEquals(RuntimeException.class, e.getClass());
        // An untagged view still gives null for date_layout, so no tag is needed for a layout the
        // mapper gives no binding for.
        assertNull(mapper.getDataBinder(null, untagged, R.layout.date_layout));
    }

    @Test
    public void viewArray_givesNull_throwsOnlyWhenFirstViewOfKnownLayoutHasNoTag() {
        View tagged = new View(context);
        tagged.setTag("layout/title_item_0");
        View untagged = new View(context);
        // Null and empty arrays both give null.
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.title_item));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.title_item));
        // A tagged first view gives null, and the untagged second view does not cause a throw.
        assertNull(mapper.getDataBinder(null, new View[] {tagged, untagged}, R.layout.title_item));
        assertNull(mapper.getDataBinder(null, new View[] {untagged}, R.layout.date_layout));
        // Only when the untagged view comes first does the call throw.
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View[] {untagged, tagged}, R.layout.title_item));
        assertEquals(RuntimeException.class, e.getClass());
    }
}
