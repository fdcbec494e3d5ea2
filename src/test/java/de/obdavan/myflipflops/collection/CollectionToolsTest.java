/*
 * Checks the CollectionTools conversions. A two-level list is deep-copied, a 2D array becomes
 * nested lists and a set becomes an ordered list. Bytes become unsigned ints or separated hex text
 * with optional zero padding, and a null byte array or separator is rejected.
 */
package de.obdavan.myflipflops.collection;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class CollectionToolsTest {

    @Test
    void copiesAndConvertsCollections() {
        final List<List<String>> source = List.of(new ArrayList<>(List.of("a", "b")), new ArrayList<>(List.of("c")));
        final List<List<String>> copy = CollectionTools.deepcopy2DList(source);
        // Adding to the copy's first row leaves the source unchanged, so the inner lists are new
        // lists rather than shared references.
        copy.get(0).add("x");
        assertEquals(List.of(List.of("a", "b"), List.of("c")), source);
        assertEquals(List.of(List.of("a", "b", "x"), List.of("c")), copy);

        final Integer[][] array = {{1, 2}, {3}};
        final List<List<Integer>> list = CollectionTools.convert2dArrayTo2dList(array);
        assertEquals(List.of(List.of(1, 2), List.of(3)), list);

        // Set.of gives no fixed iteration order, so the ordered result [a, b, c] shows that
        // set2list sorts the elements.
        assertEquals(List.of("a", "b", "c"), CollectionTools.set2list(Set.of("c", "a", "b")));
    }

    @Test
    void bytesAsUnsignedIntsAndHex() {
        final byte[] bytes = {0x0A, -1};
        // The byte -1 is 0xFF, which is read unsigned as 255, and 0x0A gives 10.
        assertArrayEquals(new int[] {10, 255}, CollectionTools.toUnsignedIntArray(bytes));
        assertEquals("0a:ff", CollectionTools.toHexString(bytes, ":", true));
        // With padding off, 0x0A prints as the single digit "a", while 0xff has two digits either
        // way.
        assertEquals("a:ff", CollectionTools.toHexString(bytes, ":", false));
        // An empty array gives an empty string with no separator.
        assertEquals("", CollectionTools.toHexString(new byte[0], ":", true));
        assertThrows(IllegalArgumentException.class, () -> CollectionTools.toUnsignedIntArray(null));
        assertThrows(IllegalArgumentException.class, () -> CollectionTools.toHexString(null, ":", true));
        assertThrows(IllegalArgumentException.class, () -> CollectionTools.toHexString(bytes, null, true));
    }

}
