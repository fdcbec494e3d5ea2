package de.obdavan.myflipflops.calc;

/**
 * Static helper class for common math functions.
 */
public final class Mathematics {

    private Mathematics() {
    }

    /**
     * Round a float to a number of decimal places.
     *
     * @param f The number to round.
     * @param decimalPlaces The number of decimal places.
     * @return The rounded number.
     * @throws IllegalArgumentException Thrown if no meaningful rounding can be
     * done.
     */
    public static float round(final float f, final int decimalPlaces) throws IllegalArgumentException {
        if (decimalPlaces < 0) {
            throw new IllegalArgumentException("The number of decimal places needs to be greater than or equal to zero.");
        }
        // 10^19 already exceeds Long.MAX_VALUE, so at most 18 decimal places are accepted.
        if (Double.compare(Math.pow(10, decimalPlaces), Long.MAX_VALUE) > 0) {
            throw new IllegalArgumentException("The result of 10 power of decimal places can not+ "
                    + "exceed the maximum value allowed for data type long (Long.MAX_VALUE).");
        }
        long factor = (long)Math.pow(10, decimalPlaces);
        // float times long is computed in float. An overflow gives Infinity, which also fails this
        // check.
        if (Double.compare(f * factor, Float.MAX_VALUE) > 0) {
            throw new IllegalArgumentException("The result of 10 power of decimal places * float to round can not+ "
                    + "exceed the maximum value allowed for data type float (Float.MAX_VALUE).");
        }
        float result = f * factor;
        // E.g. round(1.2345f, 2): 123.45f rounds to 123, and dividing by 100 gives 1.23.
        result = (float)Math.floor(result + 0.5d);
        result = result / factor;
        return result;
    }

}
