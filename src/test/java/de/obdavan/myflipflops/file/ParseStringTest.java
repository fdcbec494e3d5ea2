/*
 * Checks that string2percent reads text with the given number pattern, divides it by 100 and
 * rounds to the given places. A trailing percent sign is optional.
 */
package de.obdavan.myflipflops.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.ParseException;

import org.junit.jupiter.api.Test;

class ParseStringTest {

    @Test
    void percentWithOrWithoutSign() throws ParseException {
        assertEquals(0.99f, ParseString.string2percent("99%", "#,##0.###", 2));
        assertEquals(0.99f, ParseString.string2percent("99", "#,##0.###", 2));
        // 12.345 percent is 0.12345, which rounds to 0.12 at two places.
        assertEquals(0.12f, ParseString.string2percent("12.345%", "#,##0.###", 2));
    }

    @Test
    void textThatIsNoNumberThrows() {
        // Text that is not a number throws ParseException.
        assertThrows(ParseException.class, () -> ParseString.string2percent("abc", "#,##0.###", 2));
    }

}
