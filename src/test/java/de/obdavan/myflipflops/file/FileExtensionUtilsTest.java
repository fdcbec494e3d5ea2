/*
 * Checks FileExtensionUtils, for which only the text after the last delimiter counts as the
 * extension. The delimiter is a dot by default and can be set in the constructor. A dot in a
 * folder name is not taken as the start of an extension.
 */
package de.obdavan.myflipflops.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FileExtensionUtilsTest {

    @Test
    void lastExtensionIsChangedStrippedAndRead() {
        final FileExtensionUtils utils = new FileExtensionUtils();
        // In "a.tar.gz" only "gz" is replaced, and "tar" stays part of the name.
        assertEquals("dir/a.tar.zip", utils.changeExtension("dir/a.tar.gz", "zip"));
        assertEquals("dir/a.tar", utils.getPathWithoutExtension("dir/a.tar.gz"));
        assertEquals("gz", utils.getExtension("dir/a.tar.gz"));
    }

    @Test
    void pathWithoutExtensionInFolderWithDotAndAnotherSeparator() {
        final FileExtensionUtils utils = new FileExtensionUtils();
        // The dot in "my.dir" lies before the last "/", so "readme" has no extension and
        // changeExtension appends one.
        assertEquals("my.dir/readme.txt", utils.changeExtension("my.dir/readme", "txt"));
        assertEquals("my.dir/readme", utils.getPathWithoutExtension("my.dir/readme"));
        assertEquals("", utils.getExtension("my.dir/readme"));

        final FileExtensionUtils underscore = new FileExtensionUtils('_');
        // With '_' as the delimiter, the dot in "a.b" is plain name text and "v1" is the
        // extension.
        assertEquals("a.b_v2", underscore.changeExtension("a.b_v1", "v2"));
        assertEquals("v1", underscore.getExtension("a.b_v1"));
    }

}
