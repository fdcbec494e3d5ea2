package de.obdavan.myflipflops.file;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Utility class to work with resource streams.
 */
public final class ResourceStream {

    private ResourceStream() {
    }

    /**
     * Get the InputStream instance for a package resource file.
     *
     * @param pkgName Resource package name, e.g. "de.mgmechenics.myflipflops.resources".
     * @param fileName Full resource file name, e.g. "translationsjson.txt".
     * @return InputStream instance for reading the resource.
     * @throws IOException If the resource can't be found.
     */
    public static InputStream getResourceStream(final String pkgName, final String fileName) throws IOException {
        final String resName = "/" + pkgName.replace('.', '/') + "/" + fileName;
        // The library's own class, whose class loader sees the class path. The leading "/" makes
        // the name absolute, so the lookup starts at the class path root, e.g. "a.b" and "x.txt"
        // give "/a/b/x.txt".
        final Class<?> cls = ResourceStream.class;
        final InputStream inputStream = cls.getResourceAsStream(resName);
        if (inputStream == null) {
            throw new IOException("The input stream for the resource ->" + resName + "<- was null.");
        }
        return inputStream;
    }

    /**
     * Check if the named character set (a.k.a. encoding) can be used in the current Java runtime.
     * A character set is something like UTF-8 or windows-1252.
     * 
     * @param charsetName Name of the character set to check for availability.
     * @return Character set object which can be used in the current JVM.
     * @throws IllegalArgumentException The input char set name is not available.
     */
    public static Charset checkCharset(final String charsetName) throws IllegalArgumentException {
        // availableCharsets is keyed by canonical names only and compares them ignoring case.
        // "utf-8" passes, but an alias like "utf8" is rejected even though forName would accept
        // it.
        if (!Charset.availableCharsets().containsKey(charsetName)) {
            throw new IllegalArgumentException("The character set ->" + charsetName + "<- is not available.");
        }
        return Charset.forName(charsetName);
    }
}
