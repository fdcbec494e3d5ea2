/*
 * Checks FolderUtils. getFolder returns a folder itself or a file's parent, and null for a bare
 * name with no parent. getFolderNeverNull gives the user's home in that last case.
 */
package de.obdavan.myflipflops.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FolderUtilsTest {

    @Test
    void folderGivesItselfAndAFileItsParent(@TempDir final Path dir) throws IOException {
        final File file = Files.createFile(dir.resolve("landorus.txt")).toFile();
        assertEquals(dir.toFile(), FolderUtils.getFolder(dir.toFile()));
        // The file exists inside the temporary folder, so its parent is that folder.
        assertEquals(dir.toFile(), FolderUtils.getFolder(file));
        assertEquals(dir.toFile(), FolderUtils.getFolderNeverNull(file));
    }

    @Test
    void bareNameGivesTheUserHome() {
        // A relative name with no directory part has no parent, so getFolder returns null.
        assertNull(FolderUtils.getFolder(new File("landorus.txt")));
        assertEquals(new File(System.getProperty("user.home")), FolderUtils.getFolderNeverNull(new File("landorus.txt")));
    }

}
