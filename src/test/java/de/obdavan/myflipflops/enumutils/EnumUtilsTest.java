/*
 * Checks EnumUtils name lookups. A name matches a constant ignoring case, an unknown name falls
 * back to the given default, and a name with non-letter characters throws instead. A separate
 * check tells whether all constant names use English letters only.
 */
package de.obdavan.myflipflops.enumutils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EnumUtilsTest {

    enum Color { RED, GREEN, BLUE }

    /**
     * The constant's name holds an umlaut letter, which makes hasEnglishLettersOnly return false
     * for this enum.
     */
    enum Fruit { ÄPFEL }

    @Test
    void nameGivesItsConstantIgnoringCaseOrTheDefault() {
        assertEquals(Color.GREEN, EnumUtils.nameToValue(Color.class, "GREEN", Color.RED));
        assertEquals(Color.GREEN, EnumUtils.nameToValue(Color.class, "green", Color.RED));
        // "purple" matches no constant, so the default BLUE is returned and nothing is thrown.
        assertEquals(Color.BLUE, EnumUtils.nameToValue(Color.class, "purple", Color.BLUE));
        // The hyphen makes the call throw rather than return the default, unlike the letter-only
        // but unknown "purple".
        assertThrows(IllegalArgumentException.class, () -> EnumUtils.nameToValue(Color.class, "gr-een", Color.RED));
    }

    @Test
    void validNamesAndEnglishLetters() {
        assertTrue(EnumUtils.nameIsValidValue(Color.class, "bLuE"));
        assertFalse(EnumUtils.nameIsValidValue(Color.class, "purple"));
        // A space is refused in the same way here, while an unknown letter-only name just gives
        // false.
        assertThrows(IllegalArgumentException.class, () -> EnumUtils.nameIsValidValue(Color.class, "a b"));
        assertTrue(EnumUtils.hasEnglishLettersOnly(Color.class));
        assertFalse(EnumUtils.hasEnglishLettersOnly(Fruit.class));
    }

}
