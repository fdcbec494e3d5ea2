package de.obdavan.myflipflops.file;

import de.obdavan.myflipflops.file.serialization.IStringToObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;
import java.util.zip.DataFormatException;

/**
 * An object of this class delivers textual resources. The resources are simple strings.
 * The resources can be used throughout the object lifetime.
 * 
 * The resources are read from up to three levels, the later ones override the earlier ones:
 * - [resource][suffix] (base level, mandatory)
 * - [resource]_[language][suffix]
 * - [resource]_[language]_[country][suffix]
 * 
 * Every level is read from a file outside the JAR first and, if that file
 * can not be read, from inside the JAR.
 * 
 * A missing key is returned as "?? key ??", a key without value as "? key ?".
 */
public final class TextResource {

    /**
     * Joins resource, language and country into the level names, e.g. "texts", "texts_de" and
     * "texts_de_DE".
     */
    private static final String DELIMITER = "_";
    private static final String INDICATOR_MISSING_RESOURCE = "?"; // marks missing value for key
    private static final String INDICATOR_MISSING_KEY = "??"; // marks missing key

    /**
     * Fixed after construction; no method changes it.
     */
    private final Map<String, String> resultingResource;

    /**
     * Private constructor. Use the static getTextResource(*) and
     * getEmptyTextResource() functions to create a resource.
     *
     * @param resultingResource key-value pairs of the resource.
     */
    private TextResource(final Map<String, String> resultingResource) {
        // Copies the map, so later changes to the caller's map do not show here.
        this.resultingResource = new HashMap<>(resultingResource);
    }

    /**
     * Get value String from resource string attribute. If the key is not linked
     * to a value in the resource or the value is null: Return the key
     * with an indicator String.
     *
     * @param key Constant key whose resource attribute should be returned.
     * @return Value String for resource key.
     */
    public String getString(final IResourceKeys key) {
        return this.getString(key.getKeyAsString());
    }

    /**
     * Get value String from resource string attribute. If the key is not linked
     * to a value in the resource or the value is null: Return the key
     * with an indicator String.
     *
     * @param key Constant key whose resource attribute should be returned.
     * @return Value String for resource key.
     */
    public String getString(final String key) {
        // containsKey tells a missing key ("?? k ??") apart from a key whose value is null ("? k
        // ?"). get alone returns null for both.
        if (!this.resultingResource.containsKey(key)) {
            return INDICATOR_MISSING_KEY + " " + key + " " + INDICATOR_MISSING_KEY;
        }
        String result = this.resultingResource.get(key);
        if (result == null) {
            return INDICATOR_MISSING_RESOURCE + " " + key + " " + INDICATOR_MISSING_RESOURCE;
        }
        return result;
    }
    
    /**
     * Reads and merges the levels described at getResultingResource. MissingResourceException
     * comes only from the base level; missing language or country levels are skipped.
     */
    public static TextResource getTextResource(final String pathOutsideJar,
                                               final String pathInsideJar, 
                                               final String resource, 
                                               final String resourceSuffix, 
                                               final Locale locale, 
                                               final IStringToObject<Map<String, String>> deserializer,
                                               final IStreamToStringReader streamReader) throws MissingResourceException {
        return new TextResource(getResultingResource(pathOutsideJar, pathInsideJar, resource, resourceSuffix, locale, deserializer, streamReader));
    }
    
    /**
     * This method generates an empty text resource. It can be used if no text
     * resource could be found.
     * 
     * @return Text resource with no entries.
     */
    public static TextResource getEmptyTextResource() {
        return new TextResource(new HashMap<>());
    }

    /**
     * Get the resources string resource from its name. The resource files to
     * check are: [name].json, [name]_en.json, [name]_en_US.json. The priority
     * of the more specific file is higher, thus an entry of a more specific
     * file overrides the entry of a less specific one.
     *
     * @param pathOutsideJar Path to the folder with the resource file outside
     * the JAR.
     * @param pathInsideJar Package path to the resource file inside the JAR, e.g.
     * "de.obdavan.myflipflops.i18nresources".
     * @param resource Resource file to read, e.g. "json_keys001".
     * @param resourceSuffix Suffix of the resource file, e.g. ".json".
     * @param locale The locale which provides the language and the country.
     * @param deserializer Deserializer from JSON string to map.
     * @param streamReader Reader from byte input stream to String.
     * @return Hash map of String values for resources.
     * @throws MissingResourceException If the base level file can not be found or read!
     */
    static Map<String, String> getResultingResource(final String pathOutsideJar,
                                                    final String pathInsideJar,
            final String resource,
            final String resourceSuffix,
            final Locale locale,
            final IStringToObject<Map<String, String>> deserializer,
            final IStreamToStringReader streamReader) throws MissingResourceException {
        // An unset language or country is "". A locale with only a language therefore looks for
        // "texts_en_" at the country level.
        final String language = locale.getLanguage();
        final String country = locale.getCountry();
        // Base level
        final String json = getJson(pathOutsideJar, pathInsideJar, resource, resourceSuffix, streamReader);
        // Only the base level is mandatory. A missing file and a parse failure both end in
        // MissingResourceException.
        if (json == null) {
            throw new MissingResourceException("Could not find first level resource file!", "TextResource", resource);
        }
        Map<String, String> firstLevel;
        try {
            firstLevel = getResource(json, deserializer);
        } catch (DataFormatException e) {
            throw new MissingResourceException("Could not get first level resource object from JSON! " + e.getLocalizedMessage(), "TextResource", resource);
        }
        // Language level
        final String secondLevelResource = resource + DELIMITER + language;
        Map<String, String> secondLevel = null;
        final String json2 = getJson(pathOutsideJar, pathInsideJar, secondLevelResource, resourceSuffix, streamReader);
        // A missing or unparsable language file is skipped and does not stop the country level.
        if (json2 == null) {
            // No check - if a second language level is not used it is not needed
        } else {
            try {
                secondLevel = getResource(json2, deserializer);
            } catch (DataFormatException e) {
                // No check - if a second language level is not used it is not needed
            }
        }
        // Country level
        final String thirdLevelResource = resource + DELIMITER + language + DELIMITER + country;
        Map<String, String> thirdLevel = null;
        final String json3 = getJson(pathOutsideJar, pathInsideJar, thirdLevelResource, resourceSuffix, streamReader);
        if (json3 == null) {
            // No check - if a third country level is not used it is not needed
        } else {
            try {
                thirdLevel = getResource(json3, deserializer);
            } catch (DataFormatException e) {
                // No check - if a third country level is not used it is not needed
            }
        }
        // Merges base, then language, then country. Each later level overrides the keys of the
        // result so far.
        Map<String, String> data = new HashMap<>(firstLevel);
        if (secondLevel != null) {
            data = mergeResources(data, secondLevel);
        }
        if (thirdLevel != null) {
            data = mergeResources(data, thirdLevel);
        }
        return data;
    }
    
    /**
     * Merge the key-value pairs of two resources. In case there are the same
     * keys the ones of the lower level will be chosen.
     * 
     * @param upperLevelResource First set of resources with a lower level of priority.
     * @param lowerLevelResource Second set of resources with a higher level of priority.
     * @return Map of key-values pairs where only unique keys are present.
     */
    static Map<String, String> mergeResources(final Map<String, String> upperLevelResource, final Map<String, String> lowerLevelResource) {
        // The second map wins on equal keys: upper {a=1, b=2} and lower {b=3, c=4} give {a=1, b=3,
        // c=4}. A key with a null value in the second map also wins, so getString reports "? key
        // ?" for it.
        final Map<String, String> result = new HashMap<>(lowerLevelResource);
        final Set<String> lowerLevelResourceKeys = lowerLevelResource.keySet();
        for (Map.Entry<String, String> entry : upperLevelResource.entrySet()) {
            if (!lowerLevelResourceKeys.contains(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    static Map<String, String> getResource(final String json, final IStringToObject<Map<String, String>> deserializer) throws DataFormatException, NullPointerException {
        if (json == null) {
            throw new NullPointerException("The JSON string must not null.");
        }
        // The deserializer's result is returned as it is.
        return deserializer.deserialize(json);
    }

    /**
     * Returns the JSON String with resource. The priority for using a JSON for resources is:
     * <br />
     * 1. A JSON resource file outside the JAR archive
     * <br />
     * 2. A JSON resource file inside the JAR archive
     *
     * @param pathOutsideJar Path to the folder with the resource file outside
     * the JAR.
     * @param pathInsideJar Package path to the resource file inside the JAR, e.g.
     * "de.obdavan.myflipflops.i18nresources".
     * @param resource Resource file to read, e.g. "json_keys001".
     * @param resourceSuffix Suffix of the resource file, e.g. ".json".
     * @param streamReader Reader from byte input stream to String.
     * @return Json file content as String or null if it could not be read.
     */
    static String getJson(final String pathOutsideJar,
                          final String pathInsideJar,
                          final String resource,
                          final String resourceSuffix,
                          final IStreamToStringReader streamReader) {
        // For each level on its own, a file outside the JAR overrides the one inside. Any
        // IOException outside means falling back, not failing.
        String json = getJsonFromOutsideJar(pathOutsideJar, resource, resourceSuffix, streamReader);
        if (json == null) {
            json = getJsonFromInsideJar(pathInsideJar, resource, resourceSuffix, streamReader );
        }
        return json;
    }

    /**
     * Returns the JSON String with resource which is read from inside the JAR.
     *
     * @param path Package path to the resource file inside the JAR, e.g.
     * "de.obdavan.myflipflops.i18nresources".
     * @param resource Resource file to read, e.g. "json_keys001".
     * @param resourceSuffix Suffix of the resource file, e.g. ".json".
     * @param streamReader Reader from byte input stream to String.
     * @return Json file content as String or null if it could not be read.
     */
    static String getJsonFromInsideJar(final String path, final String resource, final String resourceSuffix, final IStreamToStringReader streamReader) {
        String json;
        // ResourceStream throws IOException when the resource is absent, and that ends here as
        // null. try-with-resources closes the stream even when reading fails.
        try (final InputStream inputStream = ResourceStream.getResourceStream(path, resource + resourceSuffix)) {
            json = streamReader.read(inputStream);
        } catch (IOException e) {
            json = null;
        }
        return json;
    }

    /**
     * Returns the JSON String with resource which is read from a path outside
     * the JAR. If the resource can't be read null is returned.
     *
     * @param pathOutsideJar Path to the folder with the resource file.
     * @param resource Resource file to read, e.g. "json_keys001".
     * @param resourceSuffix Suffix of the resource file, e.g. ".json".
     * @param streamReader Reader from byte input stream to String.
     * @return Json file content as String or null if it could not be read.
     */
    static String getJsonFromOutsideJar(final String pathOutsideJar, final String resource, final String resourceSuffix, final IStreamToStringReader streamReader) {
        String json;
        final String filePath = pathOutsideJar + "/" + resource + resourceSuffix; // Java accepts "/" in any OS
        final File file = new File(filePath);
        // try-with-resources closes the file stream even when reading fails.
        try (final InputStream inputStream = new FileInputStream(file)) {
            json = streamReader.read(inputStream);
        } catch (IOException e) {
            json = null;
        }
        return json;
    }

}
