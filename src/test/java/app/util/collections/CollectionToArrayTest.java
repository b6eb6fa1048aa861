/*
 * Tests CollectionToArrayKtKt.toArray and toArrayInto against collections built by sized(), whose
 * size() disagrees with what their iterator yields. The results show that the iterator decides the
 * outcome: arrays grow or get trimmed to the yielded count. An empty result is the shared
 * EMPTY_ARRAY. A given array that is large enough is filled in place with a null after the last
 * element. A given array that is too small is left untouched, and a new array of its component
 * type is returned instead.
 */
package app.util.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** The functions of CollectionToArrayKt.kt, whose facade class is CollectionToArrayKtKt. */
public class CollectionToArrayTest {
    /** A collection whose size() says one thing and whose iterator yields the given elements. */
    private static AbstractCollection<String> sized(int size, String... elements) {
        // The anonymous collection captures this fixed list, and every iterator() call walks it
        // again from the start.
        List<String> yielded = Arrays.asList(elements);
        return new AbstractCollection<String>() {
            @Override public Iterator<String> iterator() { return yielded.iterator(); }
            @Override public int size() { return size; }
        };
    }

    @Test
    public void toArray_growsWhenIteratorYieldsMore_trimsWhenItYieldsFewer() {
        // size() says 2 but four elements come out, so the array must grow to hold all four.
        assertArrayEquals(new Object[] {"a", "b", "c", "d"}, CollectionToArrayKtKt.toArray(sized(2, "a", "b", "c", "d")));
        // size() says 5 but only two come out, so the result is trimmed to two.
        assertArrayEquals(new Object[] {"a", "b"}, CollectionToArrayKtKt.toArray(sized(5, "a", "b")));
        // An empty collection gives back the very same shared instance, not a new zero-length
        // array.
        assertSame(CollectionToArrayKtKt.EMPTY_ARRAY, CollectionToArrayKtKt.toArray(sized(0)));
    }

    @Test
    public void toArrayInto_largerArray_filledInPlaceWithNullEndMark() {
        String[] given = {"x", "x", "x", "x", "x"};
        // With five slots and two yielded elements, "a" and "b" go into slots 0-1, slot 2 gets the
        // null end mark, and slots 3-4 keep "x".
        assertSame(given, CollectionToArrayKtKt.toArrayInto(sized(4, "a", "b"), given));
        assertArrayEquals(new String[] {"a", "b", null, "x", "x"}, given);
        // With nothing yielded, slot 0 is the end mark.
        assertSame(given, CollectionToArrayKtKt.toArrayInto(sized(0), given));
        assertNull(given[0]);
    }

    @Test
    public void toArrayInto_tooSmallArray_givesNewArrayOfItsComponentType() {
        String[] given = {"x"};
        // The given array has one slot against a size of 3 and four yielded elements, so a new
        // array is made and then grown to four.
        Object[] result = CollectionToArrayKtKt.toArrayInto(sized(3, "a", "b", "c", "d"), given);
        assertNotSame(given, result);
        // The new array's runtime type follows the given array's component type, not Object[].
        assertEquals(String[].class, result.getClass());
        assertArrayEquals(new String[] {"a", "b", "c", "d"}, result);
        // The given array is not written to when it is too small.
        assertEquals("x", given[0]);
    }
}
