package de.obdavan.myflipflops.file;

import java.io.File;

public class FileExtensionUtils {
    
    private final Character extensionSeparatorChar;

    public FileExtensionUtils() {
        this('.');
    }

    public FileExtensionUtils(char extensionSeparator) {
        extensionSeparatorChar = extensionSeparator;
    }

    /**
     * The separator is always inserted, so "a" becomes "a.txt".
     */
    public String changeExtension(String path, String newExtension) {
        return getPathWithoutExtension(path) + extensionSeparatorChar
                + newExtension;
    }

    public String getPathWithoutExtension(String path) {

        String pathWithoutExtension;

        // The last separator in the file name counts, so "a.tar.gz" splits into "a.tar" and
        // "gz", and "a.d/b", with none after the last path separator, has no extension.
        int posExtension = path
                .lastIndexOf(extensionSeparatorChar);

        if (posExtension > path.lastIndexOf(File.separatorChar)) {
            pathWithoutExtension = path.substring(0,
                    posExtension);
        } else {
            pathWithoutExtension = path;
        }
        return pathWithoutExtension;
    }

    public String getExtension(String path) {
        String extension;

        int posExtension = path
                .lastIndexOf(extensionSeparatorChar);
        if (posExtension > path.lastIndexOf(File.separatorChar)) {
            extension = path.substring(posExtension + 1);
        } else {
            // Without a separator in the file name the extension is empty, and a trailing
            // separator as in "a." also gives "".
            extension = "";
        }
        return extension;
    }

    public Character getSeparationChar() {
        return extensionSeparatorChar;
    }
}
