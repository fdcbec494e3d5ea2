/*
 * Checks Mathematics.round(float, places). Halves move toward positive infinity, and large scaled
 * values are not clipped to int or long. A place count outside the accepted range, or a value that
 * overflows float once scaled, throws IllegalArgumentException.
 */
package de.obdavan.myflipflops.calc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MathematicsTest {

    @Test
    void roundsToDecimalPlaces() {
        assertEquals(1.23f, Mathematics.round(1.2345f, 2));
        assertEquals(3.0f, Mathematics.round(2.5f, 0));
        // -2.5 becomes -2.0, not -3.0, so a half rounds toward positive infinity on both sides of
        // zero.
        assertEquals(-2.0f, Mathematics.round(-2.5f, 0));
        // Scaled values past Integer.MAX_VALUE and Long.MAX_VALUE are not clipped.
        assertEquals(1.0E10f, Mathematics.round(1e10f, 0));
        // 3000000 scaled by 10^3 is 3e9, above Integer.MAX_VALUE (about 2.1e9), yet the value
        // comes back unchanged.
        assertEquals(3000000.0f, Mathematics.round(3000000f, 3));
        assertEquals(-3000000.0f, Mathematics.round(-3000000f, 3));
        assertEquals(1.0E20f, Mathematics.round(1e20f, 0));
    }

    @Test
    void meaninglessRoundingThrows() {
        assertThrows(IllegalArgumentException.class, () -> Mathematics.round(1.2345f, -1));
        assertThrows(IllegalArgumentException.class, () -> Mathematics.round(1.2345f, 19));
        // Float.MAX_VALUE times 10 lies outside the float range, so even one place cannot be
        // scaled and is refused.
        assertThrows(IllegalArgumentException.class, () -> Mathematics.round(Float.MAX_VALUE, 1));
    }

}
