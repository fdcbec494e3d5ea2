package de.obdavan.myflipflops.enumutils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Static helper class with common enum functions.
 * 
 */
public final class EnumUtils {

    public static final String ERROR_MESSAGE_CHAR_NOT_ALLOWED_IN_ENUM_VALUE =
                "Enum values are expected to contain numbers, letters of the English "
                + "alphabet, and underscores only.";

    private EnumUtils() {
    }

    /**
     * Returns a valid enum instance of the enum class for the enum name given by
     * name. If no enum constant matches this name then this method will
     * return the default enum instance given by defaultValue.
     * <p>
     * The check for a matching constant ignores the case, and the matching
     * constant is returned.
     * <p>
     * It is a convenient function and works at run time for all enum classes.
     * <p>
     * If the name contains other characters than numbers, letters of the English
     * alphabet or underscores, an IllegalArgumentException will be thrown.
     * 
     * @param <T> Enum type of enumeration instances.
     * @param enumType Class type of T as T.class.
     * @param name Input string for matching to the enum of type T.
     * @param defaultValue Default instance of enumeration class.
     * @return A T instance matching the name string or defaultValue.
     * @throws IllegalArgumentException if the name does not comprise numbers, letters of the English alphabet or underscores only.
     */
    public static <T extends Enum<T>> T nameToValue(final Class<T> enumType, final String name, final T defaultValue)
            throws IllegalArgumentException {
        // A null name throws NullPointerException from matches. The empty string passes, matches
        // no constant and so returns defaultValue.
        if (!hasEnglishLettersOnly(name)) {
            throw new IllegalArgumentException(ERROR_MESSAGE_CHAR_NOT_ALLOWED_IN_ENUM_VALUE);
        }
        // Compared ignoring case as in nameIsValidValue, so "red" gives the constant RED.
        final String nameUpperCase = name.toUpperCase(Locale.ENGLISH);
        for (T constant : enumType.getEnumConstants()) {
            if (constant.name().toUpperCase(Locale.ENGLISH).equals(nameUpperCase)) {
                return constant;
            }
        }
        return defaultValue;
    }

    /**
     * Returns a boolean value if a name matches any enum instance of the enum class.
     * The comparison ignores the case.
     * <p>
     * If the name contains other characters than numbers, letters of the English
     * alphabet or underscores, an IllegalArgumentException will be thrown.
     * 
     * @param <T> Enum type of enumeration instances.
     * @param enumType Class type of T as T.class.
     * @param name Input string for matching to values of the enum of type T.
     * @return A boolean indicating if the name matches an enum constant.
     * @throws IllegalArgumentException if the name does not comprise numbers, letters of the English alphabet or underscores only.
     */
    public static <T extends Enum<T>> boolean nameIsValidValue(final Class<T> enumType, final String name)
            throws IllegalArgumentException {
        if (!hasEnglishLettersOnly(name)) {
            throw new IllegalArgumentException(ERROR_MESSAGE_CHAR_NOT_ALLOWED_IN_ENUM_VALUE);
        }
        // Locale.ENGLISH keeps upper-casing independent of the default locale, e.g. "i" stays "I"
        // under a Turkish default locale.
        final String nameUpperCase = name.toUpperCase(Locale.ENGLISH);
        final T[] enumConstants = enumType.getEnumConstants();
        final List<String> enumConstantsNames = new ArrayList<>();
        for (Enum<?> enu : enumConstants) {
            enumConstantsNames.add(enu.name().toUpperCase(Locale.ENGLISH));
        }
        return enumConstantsNames.contains(nameUpperCase);
    }

    /**
     * Returns a boolean indicating if all enum values in the given enum class
     * comprise only numbers, letters of the English alphabet or underscores
     * in their string representation.
     * 
     * @param <T> Enum type of enumeration instances.
     * @param enumType Class type of T as T.class.
     * @return A boolean indicating if the values comprise only allowed characters.
     */
    public static <T extends Enum<T>> boolean hasEnglishLettersOnly(Class<T> enumType) {
        // An enum without constants gives true.
        boolean hasEnglishLettersOnly = true;
        final T[] enumConstants = enumType.getEnumConstants();
        for (T constant : enumConstants) {
            if (!hasEnglishLettersOnly(constant.name())) {
                hasEnglishLettersOnly = false;
                break;
            }
        }
        return hasEnglishLettersOnly;
    }

    /**
     * Returns a boolean indicating if the string comprises
     * only numbers, letters of the English alphabet or underscores.
     * 
     * @param name String to check.
     * @return A boolean indicating if the string comprises only allowed characters.
     */
    public static boolean hasEnglishLettersOnly(final String name) {
        // The whole string must fit the pattern; the * allows "", which gives true. Letters
        // outside A-Z, such as "Ä", give false.
        return name.matches("[A-Za-z0-9_]*");
    }

}
