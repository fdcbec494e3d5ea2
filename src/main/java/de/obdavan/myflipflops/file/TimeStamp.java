package de.obdavan.myflipflops.file;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Static helper class to create time stamps.
 */
public final class TimeStamp {

    private TimeStamp() {
    }

    /**
     * Returns a time stamp String of the current time in a format like
     * "2014-10-04" or "2014-10-04-033254".
     * 
     * @param withTime If false the time is not added.
     * @return The time stamp.
     */
    public static String getTimestampSimple(final boolean withTime) {
        // Current time in the JVM default time zone.
        final Calendar calendar = new GregorianCalendar();
        return getTimestampSimple(calendar, withTime);
    }
    
    /**
     * Returns a time stamp String in a format like "2014-10-04" or 
     * "2014-10-04-153254". The hour is given in 24 hour format.
     * 
     * @param calendar Calendar with time.
     * @param withTime If false the time is not added.
     * @return The time stamp.
     */
    static String getTimestampSimple(final Calendar calendar, final boolean withTime) {
        // Calendar months start with zero.
        final Integer year = calendar.get(Calendar.YEAR);
        Integer month = calendar.get(Calendar.MONTH);
        // October is 9 in Calendar and is written as "10".
        month = month + 1;
        final Integer day = calendar.get(Calendar.DAY_OF_MONTH);
        // fill year month day
        StringBuilder timestamp = new StringBuilder(year.toString());
        timestamp.append("-");
        timestamp.append(fillWithZero(month.toString(), 2));
        timestamp.append("-");
        timestamp.append(fillWithZero(day.toString(), 2));
        if (withTime) {
            // HOUR_OF_DAY runs from 0 to 23, so 03:32:54 gives "033254" and 15:32:54 "153254".
            final Integer hour = calendar.get(Calendar.HOUR_OF_DAY);
            final Integer minute = calendar.get(Calendar.MINUTE);
            final Integer second = calendar.get(Calendar.SECOND);
            // hour minute second
            timestamp.append("-");
            timestamp.append(fillWithZero(hour.toString(), 2));
            timestamp.append(fillWithZero(minute.toString(), 2));
            timestamp.append(fillWithZero(second.toString(), 2));
        }
        return timestamp.toString();
    }

    /**
     * Generate a string with leading zeros, the total length of the string is
     * at least length.
     *
     * @param s Non null string.
     * @param length Minimum length of return string.
     * Leading zeros will be used to reach this length.
     * @return String with at least length characters.
     */
    public static String fillWithZero(final String s, final int length) {
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        // This only pads and never cuts a longer string. fillWithZero("7", 2) is "07" and
        // fillWithZero("123", 2) stays "123"; a length of 0 or less returns s unchanged.
        while (sb.length() < length) {
            sb.insert(0, "0");
        }
        return sb.toString();
    }

}
