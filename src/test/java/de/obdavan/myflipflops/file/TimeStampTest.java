/*
 * Checks getTimestampSimple, which with true writes year-month-day then hhmmss on a 24-hour clock,
 * zero padded. The Textfile copies give the same output as the TimeStamp methods. fillWithZero
 * pads on the left to the given width and leaves longer text whole.
 */
package de.obdavan.myflipflops.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class TimeStampTest {

    @Test
    void stampUsesTheTwentyFourHourClock() {
        // 15:32:54 gives 153254 and 3:32:54 in the morning gives 033254, so hours use the 24-hour
        // clock and are padded to two digits.
        assertEquals("2014-10-04-153254", TimeStamp.getTimestampSimple(new GregorianCalendar(2014, Calendar.OCTOBER, 4, 15, 32, 54), true));
        assertEquals("2014-10-04-033254", TimeStamp.getTimestampSimple(new GregorianCalendar(2014, Calendar.OCTOBER, 4, 3, 32, 54), true));
        // Calendar.JANUARY is 0 but prints as 01, and day 9 is padded to 09. With false the time
        // part is left out.
        assertEquals("2014-01-09", TimeStamp.getTimestampSimple(new GregorianCalendar(2014, Calendar.JANUARY, 9, 15, 2, 4), false));
    }

    @Test
    void textfileStampsTheCurrentTimeAlike() {
        String before;
        String textfile;
        // The loop repeats until a second TimeStamp reading equals the first, so the Textfile
        // value was taken within the same second and a clock tick cannot fail the comparison.
        do {
            before = TimeStamp.getTimestampSimple(true);
            textfile = Textfile.getTimestampSimple(true);
        } while (!before.equals(TimeStamp.getTimestampSimple(true)));
        assertEquals(before, textfile);
        assertEquals(TimeStamp.getTimestampSimple(false), Textfile.getTimestampSimple(false));
    }

    @Test
    void paddingPadsAndNeverCuts() {
        assertEquals("07", TimeStamp.fillWithZero("7", 2));
        // Text longer than the width comes back unchanged.
        assertEquals("123", TimeStamp.fillWithZero("123", 2));
        assertEquals("007", Textfile.fillWithZero("7", 3));
        assertEquals("123", Textfile.fillWithZero("123", 2));
    }

}
