package de.obdavan.myflipflops.file;

import de.obdavan.myflipflops.calc.Mathematics;

import java.text.DecimalFormat;
import java.text.ParseException;

/**
 * Static helper class to parse strings into structured types.
 */
public final class ParseString {

    private ParseString() {
    }

    /**
     * Try to parse an input string to percent or as fallback a floating point
     * decimal number which is divided by 100.<br>
     * E.g. "99%" and "99" are both parsed to 0.99f.
     *
     * @param str String to parse for a percent value.
     * @param format Format of the input string. Uses
     * {@link java.text.DecimalFormat DecimalFormat}. Please see the
     * documentation there for the exact coding of the String. Example 1:
     * "#,##0.###". Example 2: "#,##0.###;-#,##0.###". Example 3: '#' will be an
     * optional digit and '0' a mandatory digit.
     * @param decimalPlaces The number of decimal places, must greater or equal
     * zero.
     * @return Percent value.
     * @throws ParseException If it is not possible to parse the given input
     * string to percent.
     * @throws java.lang.IllegalArgumentException If no meaningful rounding to
     * decimalPlaces can be done.
     */
    public static Float string2percent(final String str, final String format, final int decimalPlaces) throws ParseException, IllegalArgumentException {
        // The trailing % makes DecimalFormat divide by 100 when parsing, so "99%" gives 0.99. Text
        // without the sign fails this parse.
        DecimalFormat percentFormat = new DecimalFormat(format + "%");
        DecimalFormat numberFormat = new DecimalFormat(format);
        float f;
        try {
            f = percentFormat.parse(str).floatValue();
        } catch (ParseException e) {
            // The input String does not contain the percent sign, 
            // thus a plain number is expected.
            f = numberFormat.parse(str).floatValue() / 100f; 
        }
        // This rounds the fraction, not the percent: "12.345%" with 2 places gives 0.12.
        return Mathematics.round(f, decimalPlaces);
    }
}
