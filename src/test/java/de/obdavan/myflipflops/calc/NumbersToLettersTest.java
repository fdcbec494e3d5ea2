/*
 * Checks that NumbersToLetters turns zero-based numbers into spreadsheet-style column names, so 0
 * is A, 25 is Z and 26 is AA. Negative numbers and a constructor argument of 0 are rejected.
 */
package de.obdavan.myflipflops.calc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class NumbersToLettersTest {

    @Test
    void numbersAreTranslatedAsSpreadsheetColumns() {
        final NumbersToLetters letters = new NumbersToLetters(1);
        assertEquals("A", letters.translateNumbersToLetters(0));
        assertEquals("AA", letters.translateNumbersToLetters(26));
        assertEquals("Z", letters.translateNumbersToLetters(25));
        // 52 is 26 + 26, past the 26 two-letter names that start with A, so it is the first name
        // that starts with B.
        assertEquals("BA", letters.translateNumbersToLetters(52));
        // The 26 one-letter names use 0..25 and the 676 two-letter names use 26..701, so 701 is
        // the last two-letter name, ZZ, and 702 starts AAA.
        assertEquals("ZZ", letters.translateNumbersToLetters(701));
        assertEquals("AAA", letters.translateNumbersToLetters(702));
    }

    @Test
    void negativeNumberAndEmptyCacheThrow() {
        assertThrows(IllegalArgumentException.class, () -> new NumbersToLetters(1).translateNumbersToLetters(-1));
        assertThrows(IllegalArgumentException.class, () -> new NumbersToLetters(0));
    }

}
