/*
 * Checks the package's own File class, which is compared against java.io.File values.
 * changeExtension replaces the last extension, getFileWithoutExtension strips it and
 * getNameExtension reads it. A dot in a folder name is ignored.
 */
package de.obdavan.myflipflops.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FileTest {

    @Test
    void lastExtensionIsChangedStrippedAndRead() {
        final File file = new File("dir", "a.tar.gz");
        // Only "gz" is replaced, and "tar" stays part of the name.
        assertEquals(new java.io.File("dir", "a.tar.zip"), file.changeExtension("zip"));
        assertEquals(new java.io.File("dir", "a.tar"), file.getFileWithoutExtension());
        assertEquals("gz", file.getNameExtension());
    }

    @Test
    void fileWithoutExtensionInFolderWithDot() {
        final File file = new File("my.dir", "readme");
        // The dot sits in the folder "my.dir", so "readme" has no extension and one is appended.
        assertEquals(new java.io.File("my.dir", "readme.csv"), file.changeExtension("csv"));
        // A name with no extension strips to a file equal to the original.
        assertEquals(file, file.getFileWithoutExtension());
        assertEquals("", file.getNameExtension());
    }

}
