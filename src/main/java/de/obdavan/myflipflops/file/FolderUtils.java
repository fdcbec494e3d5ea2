package de.obdavan.myflipflops.file;

import java.io.File;

/**
 * Utility class for folder operations.
 */
public final class FolderUtils {

    private FolderUtils() {
    }

    /**
     * Gets the folder which is used for the input parameter(s).
     * <p>
     * <b>Example 1:</b>
     * <p>
     * The input File is a folder:
     * <p>
     * folder = new File("snorlax");
     * <p>
     * The function will return the folder itself:
     * <p>
     * ==folder
     * <p>
     * <b>Example 2:</b>
     * <p>
     * The input File is a file:
     * <p>
     * file = new File("landorus.txt");
     * <p>
     * The function will return the parent folder:
     * <p>  getParentFile() of landorus.txt
     *
     * @param file File which is a file or folder
     * @return The folder or the parent folder of the given file.
     */
    public static File getFolder(final File file) {
        // isDirectory is false for a path that does not exist, so a missing folder is treated as a
        // file and its parent is returned.
        if (file.isDirectory()) {
            return file;
        } else {
            // This is null for a single-name relative path such as new File("landorus.txt").
            return file.getParentFile();
        }
    }

    /**
     * Calls the function getFolder(final File file). If the return
     * value is null a file object is given which points to the user home.
     * Thus a non null result is guaranteed.
     *
     * @param file File which is a file or folder
     * @return The folder or the parent folder of the given file.
     */
    public static File getFolderNeverNull(final File file) {
        final File parent = getFolder(file);
        if (parent == null) {
            // Falls back to the JVM's user home directory; whether it exists is not checked.
            return new File(System.getProperty("user.home"));
        }
        return parent;
    }

}
