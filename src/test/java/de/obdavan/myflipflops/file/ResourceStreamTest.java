/*
 * Checks ResourceStream. getResourceStream opens a class-path resource from a dotted package name
 * and a file name, and throws IOException when no such resource exists. checkCharset returns the
 * Charset for a supported name and throws IllegalArgumentException otherwise.
 */
package de.obdavan.myflipflops.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class ResourceStreamTest {

    @Test
    void classPathResourceIsReadAndAMissingOneThrows() throws IOException {
        // The stream belongs to the caller, so try-with-resources closes it.
        try (InputStream stream = ResourceStream.getResourceStream("de.obdavan.res", "texts_de_DE.json")) {
            assertEquals("{\"bye\": \"Auf Wiedersehen\"}\n", new String(stream.readAllBytes(), StandardCharsets.UTF_8));
        }
        // For the same missing resource, Textfile.getResourceStream returns null instead of
        // throwing.
        assertThrows(IOException.class, () -> ResourceStream.getResourceStream("de.obdavan.res", "missing.json"));
    }

    @Test
    void charsetMustBeAvailable() {
        assertEquals(StandardCharsets.UTF_8, ResourceStream.checkCharset("UTF-8"));
        assertThrows(IllegalArgumentException.class, () -> ResourceStream.checkCharset("nope"));
    }

}
