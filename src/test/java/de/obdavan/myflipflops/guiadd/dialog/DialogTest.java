/*
 * Checks Dialog.showDialog on the JavaFX thread through FxThread. The id of the fired button maps
 * to the returned DialogButton, and a window close request gives NONE. A null text or a null owner
 * throws IllegalArgumentException.
 */
package de.obdavan.myflipflops.guiadd.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.obdavan.myflipflops.guiadd.FxThread;

import javafx.stage.Modality;
import javafx.stage.Stage;

import org.junit.jupiter.api.Test;

class DialogTest {

	private static DialogButton show(final String text, final DialogSize size) {
		// The left, middle and right buttons are labelled Yes, Maybe and No.
		return Dialog.showDialog("Question", text, "Yes", "Maybe", "No", DialogButton.BUTTON_LEFT, size, Modality.APPLICATION_MODAL, new Stage());
	}

	@Test
	void clickedButtonIsReturned() throws Exception {
		assertEquals(DialogButton.BUTTON_MIDDLE, FxThread.call(() -> {
			// showDialog returns only after the dialog closes, so the click is queued first and
			// runs while the dialog waits.
			FxThread.fireLater("btnMiddle");
			return show("Really?", DialogSize.M);
		}));
		assertEquals(DialogButton.BUTTON_RIGHT, FxThread.call(() -> {
			FxThread.fireLater("btnRight");
			return show("Really?", DialogSize.S2);
		}));
	}

	@Test
	void closingTheWindowGivesNone() throws Exception {
		assertEquals(DialogButton.NONE, FxThread.call(() -> {
			FxThread.fireLater("btnLeft");
			// The first dialog is answered and closed, so the second is the only window with
			// #btnLeft that closeLater can find.
			show("First", DialogSize.L);
			FxThread.closeLater();
			// No button is pressed here, and the close request alone makes the dialog return NONE.
			return show("Second", DialogSize.L);
		}));
	}

	@Test
	void nullTextOrOwnerThrowsBeforeAnythingOpens() throws Exception {
		// The exception thrown on the JavaFX thread reaches the caller through FxThread.call.
		assertThrows(IllegalArgumentException.class, () -> FxThread.call(() -> show(null, DialogSize.M)));
		// This call runs off the JavaFX thread, yet the null owner is still rejected.
		assertThrows(IllegalArgumentException.class,
				() -> Dialog.showDialog("Question", "Really?", "Yes", null, "No", DialogButton.NONE, DialogSize.M, Modality.NONE, null));
	}

}
