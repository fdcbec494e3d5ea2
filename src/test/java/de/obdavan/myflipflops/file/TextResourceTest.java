/*
 * Checks that TextResource loads texts for a locale from JSON resources at the base, language and
 * language_country levels. More specific levels win key by key, and a file in the outside folder
 * replaces the class-path one at its level. A key found at no level gives "?? key ??", and a
 * missing base resource throws MissingResourceException. The caller supplies both the JSON
 * deserializer and the stream reader.
 */
package de.obdavan.myflipflops.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.obdavan.myflipflops.file.serialization.IStringToObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextResourceTest {

    /**
     * The caller's deserializer: a flat JSON object of string values.
     */
    private static final IStringToObject<Map<String, String>> DESERIALIZER = json -> {
        // Each "key": "value" match becomes one entry. A key or value cannot contain a double
        // quote, because [^\"]* stops at the first one.
        final Map<String, String> map = new HashMap<>();
        final Matcher pair = Pattern.compile("\"([^\"]*)\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        while (pair.find()) {
            map.put(pair.group(1), pair.group(2));
        }
        return map;
    };

    private static TextResource load(final Path outside, final String resource) {
        // The arguments are the outside folder, the package, the base name, the ".json" suffix and
        // Locale.GERMANY. Textfile::stream2String turns each opened resource into the text that
        // the deserializer parses.
        return TextResource.getTextResource(outside.toString(), "de.obdavan.res", resource, ".json",
                Locale.GERMANY, DESERIALIZER, Textfile::stream2String);
    }

    @Test
    void levelsFromTheClassPathAreMergedAndTheCountryWins(@TempDir final Path dir) {
        // The folder "none" is never created, so only class-path resources take part.
        final TextResource texts = load(dir.resolve("none"), "texts");
        assertEquals("Title", texts.getString("title"));
        // The base resource says Hello and Bye, so Hallo and Auf Wiedersehen show that the
        // language and country levels replace those values, while title stays from the base.
        assertEquals("Hallo", texts.getString("greeting"));
        assertEquals("Auf Wiedersehen", texts.getString(() -> "bye"));
        // A key found at no level gives a marked placeholder rather than an exception.
        assertEquals("?? nothing ??", texts.getString("nothing"));
    }

    @Test
    void fileOutsideOverridesTheOneInside(@TempDir final Path dir) throws IOException {
        // Only the language-level file is placed outside, so it replaces greeting alone, and title
        // and bye still come from the class path.
        Textfile.string2File(new File(dir.toFile(), "texts_de.json"), "{\"greeting\": \"Moin\"}");
        final TextResource texts = load(dir, "texts");
        assertEquals("Moin", texts.getString("greeting"));
        assertEquals("Title", texts.getString("title"));
        assertEquals("Auf Wiedersehen", texts.getString("bye"));
    }

    @Test
    void missingBaseLevelThrows(@TempDir final Path dir) {
        // There is no base resource named "nothing", so loading fails at construction.
        assertThrows(MissingResourceException.class, () -> load(dir, "nothing"));
    }

}
