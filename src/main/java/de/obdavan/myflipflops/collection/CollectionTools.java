package de.obdavan.myflipflops.collection;

import de.obdavan.myflipflops.file.TimeStamp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.IntStream;

/**
 * Static helper class for common functions with Java collections and arrays.
 */
public final class CollectionTools {

    private CollectionTools() {
    }

    /**
     * Returns a copy of a 2d list with new outer and inner lists. The elements
     * themselves are not copied, thus immutable elements (e.g. wrapper objects)
     * give an independent copy.
     * 
     * @param <T> Type of the 2d list.
     * @param source 2d list to copy.
     * @return A copy of the 2d list.
     */
    public static <T> List<List<T>> deepcopy2DList(final List<List<T>> source) {
        // Rows are new ArrayLists but the elements are shared. Changing an element shows in both
        // lists; adding or removing in a row does not.
        List<List<T>> dest = new ArrayList<>();
        for (int row = 0; row < source.size(); row++) {
            dest.add(new ArrayList<T>(source.get(row)));
        }
        return dest;
    }

    public static <T extends Comparable<T>> List<T> set2list(final Set<T> in) {
        // TreeSet sorts by natural order, so the list is ascending; a null element throws
        // NullPointerException.
        return new ArrayList<T>(new TreeSet<T>(in));
    }

    public static <T> List<List<T>> convert2dArrayTo2dList(final T[][] array) {
        final List<List<T>> list = new ArrayList<>();
        for (T[] inner : array) {
            // Arrays.asList gives fixed-size rows backed by the array. set writes through to the
            // array, and add or remove throws UnsupportedOperationException.
            list.add(Arrays.asList(inner));
        }
        return list;
    }
    
    /**
     * This method converts a byte array into an array of integers.
     * Every byte is interpreted as unsigned value, thus only
     * non-negative integers are returned.
     * 
     * @param bytes unsigned byte array.
     * @return Non-negative integer array with the unsigned values of the byte array.
     */
    public static int[] toUnsignedIntArray(final byte[] bytes) {
        if (bytes == null) {
             throw new IllegalArgumentException("The byte array must not null.");
        }
        if (bytes.length == 0) {
            return new int[0];
        }
        return IntStream
                                .range(0, bytes.length)
                                .map(i -> Byte.toUnsignedInt(bytes[i]))
                                .toArray();
    }
    
    /**
     * This method converts a byte array into a hexadecimal string.
     * A delimiter ("delimiter") will be inserted between the hexadecimal numbers 
     * from the byte array. Might be ":". Leading zeros in a hexadecimal number
     * of just one digit can be added.
     * 
     * @param bytes unsigned byte array
     * @param delimiter string to use as delimiter between the hexadecimal numbers.
     * @param fillWithOneLeadingZero if true, one digit numbers get a leading zero.
     * @return hexadecimal string of the byte array.
     */
    public static String toHexString(final byte[] bytes, final String delimiter, final boolean fillWithOneLeadingZero) {
        if (bytes == null) {
             throw new IllegalArgumentException("The byte array must not null.");
        }
        if (delimiter == null) {
             throw new IllegalArgumentException("The delimiter must not null.");
        }
        // The delimiter is checked first, so a null delimiter throws even for an empty array.
        if (bytes.length == 0) {
            return "";
        }
        final String[] resultParts = new String[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Convert the unsigned byte to hex and add a leading zero if requested.
            String hex = Integer.toHexString(Byte.toUnsignedInt(bytes[i]));
            if (fillWithOneLeadingZero == true) {
                // Pads to two digits, e.g. {0x0A, (byte) -1} with ":" gives "0a:ff", and "a:ff"
                // without padding.
                hex = TimeStamp.fillWithZero(hex, 2);
            }
            resultParts[i] = hex;
        }
        return String.join(delimiter, resultParts);
    }

}
