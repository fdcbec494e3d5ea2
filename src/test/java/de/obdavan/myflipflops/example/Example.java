/*
 * Starts JavaFX from a plain main and lets the user pick a file, starting in the folder remembered
 * by FileHistory. A readable file has its SHA-256 digest and CRC32 shown in a modal dialog, and
 * any other state is reported in the same dialog. All of this runs in one task on the JavaFX
 * thread, and the toolkit exits once that task ends, whether it succeeded or failed.
 */
package de.obdavan.myflipflops.example;

import de.obdavan.myflipflops.calc.Digests;
import de.obdavan.myflipflops.file.Checksum;
import de.obdavan.myflipflops.guiadd.dialog.Dialog;
import de.obdavan.myflipflops.guiadd.dialog.DialogButton;
import de.obdavan.myflipflops.guiadd.dialog.DialogSize;
import de.obdavan.myflipflops.guiadd.file.FileHistory;
import de.obdavan.myflipflops.guiadd.file.FileOpen;
import de.obdavan.myflipflops.guiadd.file.InputFileState;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.List;

import javafx.application.Platform;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.stage.FileChooser;
import javafx.stage.Modality;
import javafx.stage.Stage;

/**
 * Example of the library in use: the user picks a file, starting in the
 * folder of the last run, and its SHA-256 digest and CRC32 are shown.
 * 
 */
public final class Example {

	public static void main(final String[] args) {
		// a plain main starts the toolkit, no Application is needed
		Platform.startup(() -> {});
		// Stages and dialogs must be created on the JavaFX thread, so the work is queued there
		// after startup.
		Platform.runLater(() -> {
			final Stage stage = new Stage();
			stage.setScene(new Scene(new Label("myflipflops example"), 320, 60));
			stage.show();
			try {
				showChecksums(stage);
			} catch (IOException e) {
				// A Runnable cannot throw checked exceptions, so the IOException is rethrown
				// wrapped.
				throw new UncheckedIOException(e);
			} finally {
				// Exiting in finally ends the program after the dialog closes, after a cancel, or
				// after an error, so the toolkit is never left running.
				Platform.exit();
			}
		});
	}

	private static void showChecksums(final Stage stage) throws IOException {
		final FileHistory history = new FileHistory(Example.class);
		// The file chooser starts in the folder remembered from the last readable file, which
		// FileHistoryTest shows is the user's home when nothing is stored.
		final File file = FileOpen.getInputFile(stage, "Choose a file", List.of(new FileChooser.ExtensionFilter("All files", "*")), null, new File(history.getLastPathOpen()));
		if (file == null) {
			return; // cancelled
		}
		final InputFileState state = FileOpen.checkInputFile(file);
		final String text;
		if (state == InputFileState.READY_TO_READ) {
			// Only a file in the READY_TO_READ state updates the remembered folder, so an
			// unreadable pick does not move the next start.
			history.setLastPathOpen(file.getParent());
			// Files.readAllBytes loads the whole file into memory to hash it, and the CRC32 is
			// then computed from the file on its own.
			text = "SHA-256: " + Digests.computeSHA256_DigestAsHexString(Files.readAllBytes(file.toPath()))
					+ "\nCRC32: " + Checksum.getCRC32Value(file);
		} else {
			text = "The file can not be read: " + state;
		}
		// Only the left button is labelled, with the middle and right labels null. The call
		// returns once the dialog is closed, so the finally block in main runs afterwards.
		Dialog.showDialog(file.getName(), text, "OK", null, null, DialogButton.BUTTON_LEFT, DialogSize.M, Modality.APPLICATION_MODAL, stage);
	}

}
