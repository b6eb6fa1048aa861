/*
 * Robolectric tests of AssetDatabaseHelper opening XSKT.db and keeping its copy version under
 * "version" in the PREF_NAME preferences. openAndRename edits one title in the working copy, so a
 * later open shows whether the copy was reused (the edit survives) or replaced from the asset (the
 * title is back). The last test checks every column that getCitiesByArea returns.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valvotra.ketquasoxo.model.MenuDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssetDatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void openAndRename() throws Exception {
        AssetDatabaseHelper helper = new AssetDatabaseHelper(context, "XSKT.db", "XSKT.db");
        // Row 5 is the first row of area 1, so getCitiesByArea(1).get(0) reads it back.
        helper.getWritableDatabase().execSQL("UPDATE City SET title = 'changed' WHERE id = 5");
        // Closed so the next helper opens the file afresh.
        helper.close();
    }

    @Test
    public void existingCopyIsKept() throws Exception {
        openAndRename();
        AssetDatabaseHelper again = new AssetDatabaseHelper(context, "XSKT.db", "XSKT.db");
        assertEquals("changed", again.getCitiesByArea(1).get(0).title);
        again.close();
    }

    @Test
    public void storedVersionOtherThan3_recopiesTheAsset() throws Exception {
        openAndRename();
        assertEquals(3, context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).getInt("version", -1));
        // commit writes synchronously, so the helper built next already sees version 2.
        context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).edit().putInt("version", 2).commit();
        AssetDatabaseHelper again = new AssetDatabaseHelper(context, "XSKT.db", "XSKT.db");
        assertEquals("Miền Nam", again.getCitiesByArea(1).get(0).title);
        assertEquals(3, context.getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE).getInt("version", -1));
        again.close();
    }

    @Test
    public void citiesByArea_readsEveryColumnOfThatAreaOnly() throws Exception {
        AssetDatabaseHelper helper = new AssetDatabaseHelper(context, "XSKT.db", "XSKT.db");
        // Fields are id, title, key, area and MEGA_TYPE; only area 3 has non-zero MEGA_TYPE
        // values.
        assertEquals("1 Mega 6/45 xsmega645 3 1|2 Max 4D xsmax4d 3 2|3 Power 6/55 xspower 3 3|", rows(helper.getCitiesByArea(3)));
        assertEquals("4 Miền Bắc xsmb 4 0|", rows(helper.getCitiesByArea(4)));
        assertEquals("5 Miền Nam xsmn 1 0|6 TP. Hồ Chí Minh xshcm 1 0|", rows(helper.getCitiesByArea(1)));
        assertEquals("7 Miền Trung xsmt 2 0|8 Đà Nẵng xsdng 2 0|", rows(helper.getCitiesByArea(2)));
        // An area with no rows gives an empty list.
        assertTrue(helper.getCitiesByArea(9).isEmpty());
        helper.close();
    }

    /**
     * One string per call, so a mismatch shows every field and the row order at once.
     */
    private static String rows(List<MenuDto> cities) {
        StringBuilder out = new StringBuilder();
        for (MenuDto c : cities) out.append(c.id).append(' ').append(c.title).append(' ').append(c.key).append(' ')
                .append(c.area).append(' ').append(c.MEGA_TYPE).append('|');
        return out.toString();
    }
}
