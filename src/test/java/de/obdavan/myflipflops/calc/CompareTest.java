/*
 * Checks that Compare.getObjectsNotUnique returns each repeated value once, ordered by where it
 * first appears, and an empty list when nothing repeats.
 */
package de.obdavan.myflipflops.calc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class CompareTest {

    @Test
    void listsEachDuplicateOnceInOrderOfFirstOccurrence() {
        // "b" occurs three times and "a" twice, and "b" comes first, so the result is [b, a], not
        // [a, b]; "c" occurs once and is left out.
        assertEquals(List.of("b", "a"), Compare.getObjectsNotUnique(List.of("b", "a", "c", "b", "a", "b")));
        assertEquals(List.of(), Compare.getObjectsNotUnique(List.of("a", "b", "c")));
    }

    @Test
    void emptyAndOneElementListsGiveNoDuplicates() {
        assertEquals(List.of(), Compare.getObjectsNotUnique(List.of()));
        assertEquals(List.of(), Compare.getObjectsNotUnique(List.of("a")));
    }

}
