/*
 * Round-trips values through instances of b over one Parcel. written() fills the parcel with six
 * numbered fields, rewinds it and hands back a fresh b over the same data for reading. The tests
 * assert that i answers true for each written id and that the read call after it returns the
 * stored value, including a null byte array. Reading can also go straight to id 6. Ids never
 * written, 4 and 8, answer false. The parcel is recycled after every test.
 */
package c.w;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionedParcelTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own parcel.
     */
    private final Parcel parcel = Parcel.obtain();

    @After
    public void recycle() {
        parcel.recycle();
    }

    /** Writes fields 1 (int 7), 2 (String), 3 (byte[] null), 5 (bytes), 6 (boolean), 7 (int 42). */
    private b written() {
        b out = new b(parcel);
        out.p(1);
        out.t(7);
        out.p(2);
        out.v("hai mươi");
        out.p(3);
        out.r(null);
        out.p(5);
        out.r(new byte[] {1, 2, 3});
        out.p(6);
        out.q(true);
        out.p(7);
        out.t(42);
        out.a();
        // Rewinding puts the reader at the first field written.
        parcel.setDataPosition(0);
        return new b(parcel);
    }

    @Test
    public void fieldsReadBackById_laterFieldFoundBySkippingEarlierOnes() {
        b in = written();
        assertTrue(in.i(2));
        assertEquals("hai mươi", in.n());
        assertTrue(in.i(3));
        assertNull(in.g());
        assertTrue(in.i(5));
        assertArrayEquals(new byte[] {1, 2, 3}, in.g());
        assertTrue(in.i(7));
        assertEquals(42, in.j());

        b skipping = written();
        // Id 6 is asked for first, with ids 2, 3 and 5 never read on the way.
        assertTrue(skipping.i(6));
        assertTrue(skipping.f());
    }

    @Test
    public void missingId_answersFalse_withoutLosingTheNextField() {
        b in = written();
        // Id 4 was never written. The miss must not use up field 5, which the next check still
        // finds.
        assertFalse(in.i(4));
        assertTrue(in.i(5));
        assertArrayEquals(new byte[] {1, 2, 3}, in.g());
        // Id 8 lies past the last written field, id 7.
        assertFalse(in.i(8));
    }
}
