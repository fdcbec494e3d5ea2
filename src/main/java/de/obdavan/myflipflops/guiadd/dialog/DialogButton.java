package de.obdavan.myflipflops.guiadd.dialog;

/**
 * This Enum type contains the values NONE, BUTTON_LEFT, BUTTON_RIGHT and BUTTON_MIDDLE.
 * <p>
 * If you want to know which button was clicked in a Dialog just listen to the return value of
 * the "Dialog.showDialog(...)" method.
 * The method will return the clicked button BUTTON_LEFT for the left button, BUTTON_RIGHT for the right button,
 * BUTTON_MIDDLE for the middle button or NONE if the dialog's close button is used.
 * <p>
 * NONE is also a possible value for the default button argument of Dialog.showDialog to mean that no button of
 * the current dialog is the default button.
 * 
 */
public enum DialogButton {

	/**
	 * The order of the constants does not follow screen position: RIGHT comes before MIDDLE. Do
	 * not rely on ordinal() for layout.
	 */
	NONE, BUTTON_LEFT, BUTTON_RIGHT, BUTTON_MIDDLE
	
}
