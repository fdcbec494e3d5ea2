package de.obdavan.myflipflops.calc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class MathematicsTest {

    @Test
    void roundsToDecimalPlaces() {
        assertEquals(1.23f, Mathematics.round(1.2345f, 2));
    }

    @Test
    void meaninglessRoundingThrows() {
        assertThrows(IllegalArgumentException.class, () -> Mathematics.round(1.2345f, -1));
        assertThrows(IllegalArgumentException.class, () -> Mathematics.round(1.2345f, 19));
        assertThrows(IllegalArgumentException.class, () -> Mathematics.round(Float.MAX_VALUE, 1));
    }

}
