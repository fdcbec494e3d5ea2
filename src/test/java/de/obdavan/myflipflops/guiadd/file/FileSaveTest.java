/*
 * Checks FileSave. checkOutputFile reports whether a target can be written or created, or whether
 * its folder is missing, and refuses null. overwriteFile asks through a dialog only when the file
 * exists, returning true for the left button and false for the right one. A file that does not
 * exist gives true with no dialog. Null arguments are rejected before any dialog or chooser opens.
 */
package de.obdavan.myflipflops.guiadd.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.obdavan.myflipflops.guiadd.FxThread;
import de.obdavan.myflipflops.guiadd.dialog.DialogSize;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javafx.stage.Stage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileSaveTest {

	private static boolean overwrite(final File file) {
		return FileSave.overwriteFile(file, "Save", "Overwrite the file?", DialogSize.S, "Yes", "No", new Stage());
	}

	@Test
	void outputFileStates(@TempDir final Path dir) throws IOException {
		final File file = Files.createFile(dir.resolve("a.txt")).toFile();
		assertEquals(OutputFileState.READY_TO_WRITE, FileSave.checkOutputFile(file));
		assertEquals(OutputFileState.READY_TO_CREATE, FileSave.checkOutputFile(dir.resolve("b.txt").toFile()));
		// A path that is itself a folder reports READY_TO_CREATE, the same as a new file name.
		assertEquals(OutputFileState.READY_TO_CREATE, FileSave.checkOutputFile(dir.toFile()));
		// The parent folder "none" does not exist, so nothing can be created there.
		assertEquals(OutputFileState.FOLDER_DOES_NOT_EXIST, FileSave.checkOutputFile(dir.resolve("none/b.txt").toFile()));
		assertThrows(IllegalArgumentException.class, () -> FileSave.checkOutputFile(null));
	}

	@Test
	void chooserNeedsAStage() {
		// The null stage is rejected before any chooser is built, so this runs off the JavaFX
		// thread.
		assertThrows(IllegalArgumentException.class, () -> FileSave.getOutputFile(null, "Save", List.of(), null, null, "a.txt"));
	}

	@Test
	void existingFileIsOverwrittenOnlyWhenTheUserSaysYes(@TempDir final Path dir) throws Exception {
		final File file = Files.createFile(dir.resolve("a.txt")).toFile();
		assertTrue(FxThread.call(() -> {
			// The left button is the one labelled Yes, which makes the method return true.
			FxThread.fireLater("btnLeft");
			return overwrite(file);
		}));
		assertFalse(FxThread.call(() -> {
			FxThread.fireLater("btnRight");
			return overwrite(file);
		}));
	}

	@Test
	void missingFileIsWrittenWithoutAsking(@TempDir final Path dir) throws Exception {
		// Nothing fires a button here, so the true result comes without any dialog being shown.
		assertTrue(FxThread.call(() -> overwrite(dir.resolve("b.txt").toFile())));
		// Passing null arguments throws before any dialog is built, so this too runs off the
		// JavaFX thread.
		assertThrows(IllegalArgumentException.class, () -> FileSave.overwriteFile(dir.toFile(), null, "Text", DialogSize.S, "Yes", "No", null));
	}

}
