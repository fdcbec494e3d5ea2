package de.obdavan.myflipflops.guiadd.dialog;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.TextArea;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;
import javafx.scene.layout.RowConstraints;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;
import javafx.stage.Window;
import javafx.stage.WindowEvent;

/**
 * This class shows a dialog with a message and up to three buttons.
 * <p>
 * Six different sizes are available.
 * One button may be defined as default button whereas the others are not.
 * The caption of each of the three buttons may be empty.
 * In that case an empty button is shown.
 * <p>
 * Example:<br>
 * If you call showDialog("Question", "What is the answer to life, the universe and everything?", "42", "Don't know", "Forty-two", DialogButton.BUTTON_LEFT, DialogSize.M, Modality.APPLICATION_MODAL, primaryStage)
 * this dialog is shown:<br>
 * +------------------------------+<br>
 * | Question                   X |<br>
 * |                              |<br>
 * | What is the answer to life,  |<br>
 * | the universe and everything? |<br>
 * |                              |<br>
 * | [42]    [Don't know] [Forty-two] |<br>
 * +------------------------------+
 * <p>
 * How does this dialog behave?<br>
 * The dialog uses the given modality for the given owner.<br>
 * After one button is clicked the dialog is closed and the result of the dialog is returned.<br>
 * Depending on caption text only the appropriate button is visible.<br>
 * If an empty string "" is given as argument for a caption text, a button with empty caption is shown instead of no button.<br>
 * With this the layout keeps constant if one or two buttons are missing.
 * <p>
 * How about when the close button [X] is clicked?<br>
 * The closing of the dialog is allowed. The returned DialogButton is DialogButton.NONE.
 * <p>
 * How do the six instances of the Enum type DialogSize relate to each other?<br>
 * <table style="text-align: left; ">
 * 		<tr><th>DialogSize</th><th>width in pixel</th><th>height in pixel</th></tr>
 * 		<tr><td>L</td><td>640</td><td>480</td></tr>
 * 		<tr><td>L2</td><td>640</td><td>240</td></tr>
 * 		<tr><td>M</td><td>480</td><td>360</td></tr>
 * 		<tr><td>M2</td><td>480</td><td>180</td></tr>
 * 		<tr><td>S</td><td>360</td><td>240</td></tr>
 * 		<tr><td>S2</td><td>360</td><td>120</td></tr>
 * </table>
 * <br>Take care to provide a dialog text short enough to be readable in a given DialogSize.
 * 
 */
public final class Dialog {
	
	/**
	 * Gap between the three colums of the dialog.
	 * 
	 */
	private static final int HGAP = 50;
	
	/**
	 * The vertical gap between the dialog text and the buttons.
	 * 
	 */
	private static final int VGAP = 5;
	
	
	/**
	 * The padding at the top of the dialog.
	 * 
	 */
	private static final int PADDING_TOP = 5;
	
	/**
	 * The padding at the bottom of the dialog.
	 * 
	 */
	private static final int PADDING_BOTTOM = 5;
	
	/**
	 * The padding on the left side of the dialog.
	 * 
	 */
	private static final int PADDING_LEFT = 5;
	
	/**
	 * The padding on the right side of the dialog.
	 * 
	 */
	private static final int PADDING_RIGHT = 5;
	
	/**
	 * The min height of the second row of the main grid.
	 * Means the height of the buttons.
	 * 
	 */
	private static final int MAIN_GRID_ROW_BUTTON_HEIGHT = 40;
	
	/**
	 * The number of columns in the main grid.
	 * Should be 3 to show the buttons properly.
	 * 
	 */
	private static final int MAIN_GRID_COLUMN_NUMBER = 3;
	
	/**
	 * The width of the L size dialog in pixels.
	 * 
	 */
	private static final int DIALOG_WIDTH_L = 640;
	
	/**
	 * The height of the L size dialog in pixels.
	 * 
	 */
	private static final int DIALOG_HEIGHT_L = 480;
	
	/**
	 * The height of the L2 size dialog in pixels.
	 * 
	 */
	private static final int DIALOG_HEIGHT_L2 = 240;
	
	/**
	 * The width of the M size dialog in pixels.
	 * 
	 */
	private static final int DIALOG_WIDTH_M = 480;
	
	/**
	 * The height of the M size dialog in pixels.
	 * 
	 */
	private static final int DIALOG_HEIGHT_M = 360;
	
	/**
	 * The height of the M2 size dialog in pixels.
	 * 
	 */
	private static final int DIALOG_HEIGHT_M2 = 180;
	
	/**
	 * The width of the S size dialog in pixels.
	 * 
	 */
	private static final int DIALOG_WIDTH_S = 360;
	
	/**
	 * The height of the S size dialog in pixels.
	 * 
	 */
	private static final int DIALOG_HEIGHT_S = 240;
	
	/**
	 * The height of the S2 size dialog in pixels.
	 * 
	 */
	private static final int DIALOG_HEIGHT_S2 = 120;
	
	/**
	 * A Dialog can not be instantiate since there are only static methods in this class.
	 * 
	 */
	private Dialog() {
		
		super();
		
		// all data fields and all methods are static, no instantiation allowed
		
	}
	
	
	/**
	 * Shows a dialog with a message and up to three buttons.
	 * One of DialogButton.BUTTON_LEFT, DialogButton.BUTTON_MIDDLE or DialogButton.BUTTON_RIGHT may be defined as default button.
	 * If you don't want to show a button pass null to the related argument.
	 * Passing an empty string shows a button without caption.
	 * The six sizes and how the combination of height and width scales is defined with the Enum type DialogSize.
	 * Note: Take care to provide a dialog title and a dialog text short enough not to cut them in a given DialogSize.
	 * 
	 * @param dialogTitle the title of the dialog or null for no title
	 * @param dialogText the text to display, take care to provide a text short enough not to cut it, no null allowed
	 * @param buttonLeftText the text to show on the left button, the button is hidden if the argument is null
	 * @param buttonMiddleText the text to show on the middle button, the button is hidden if the argument is null
	 * @param buttonRightText the text to show on the right button, the button is hidden if the argument is null
	 * @param defaultButton the default button, no null allowed, use DialogButton.NONE for no default button
	 * @param dialogSize the size of the dialog given by the Enum type, no null allowed
	 * @param modality the modality of the dialog, no null allowed
	 * @param owner the owner of the dialog, no null allowed
	 * 
	 * @return which was the last clicked button in the current dialog
	 * 
	 * @throws IllegalArgumentException An IllegalArgumentException is thrown when one of the arguments dialogText, defaultButton, dialogSize, modality or owner is null.
	 * 
	 */
	public static DialogButton showDialog(final String dialogTitle, final String dialogText, final String buttonLeftText, final String buttonMiddleText, final String buttonRightText, final DialogButton defaultButton, final DialogSize dialogSize, final Modality modality, final Window owner) {
		
		// check all arguments
		if (dialogText == null) {
			// :dialogText can not be null since a dialog without a text does not make sense
			throw new IllegalArgumentException("The value null is not allowed here. However, a dialog without text makes no sense, isn't it?");
		}
		if (defaultButton == null) {
			// :defaultButton can not be null
			throw new IllegalArgumentException("The value null is not allowed here. Please use DialogButton.NONE if you don't want a default button.");
		}
		if (dialogSize == null) {
			// :dialogSize can not be null
			throw new IllegalArgumentException("The value null is not allowed here. Please use Dialog.DialogSize to define the size of this dialog.");
		}
		if (modality == null) {
			// :modality can not be null
			throw new IllegalArgumentException("The value null is not allowed here. However, we need a modality.");
		}
		if (owner == null) {
			// :owner can not be null
			throw new IllegalArgumentException("The value null is not allowed here. However, we need an owner.");
		}
		
		// The result of this dialog, in an array for accessibility from the anonymous classes below.
		// Each call has its own, so two dialogs open at the same time keep their answers apart. If
		// nothing sets it, the call returns NONE.
		final DialogButton[] choice = { DialogButton.NONE };
		
		// L is the fallback: any size not matched below, including L itself, gets 640 x 480.
		double dialogWidth = DIALOG_WIDTH_L;
		double dialogHeight = DIALOG_HEIGHT_L;
		
		if (dialogSize == DialogSize.M) {
			dialogWidth = DIALOG_WIDTH_M;
			dialogHeight = DIALOG_HEIGHT_M;
		}
		else if (dialogSize == DialogSize.S) {
			dialogWidth = DIALOG_WIDTH_S;
			dialogHeight = DIALOG_HEIGHT_S;
		}
		else if (dialogSize == DialogSize.L2) {
			// The "2" sizes keep the width of their base size and halve its height, e.g. L2 is 640
			// x 240.
			dialogWidth = DIALOG_WIDTH_L;
			dialogHeight = DIALOG_HEIGHT_L2;
		}
		else if (dialogSize == DialogSize.M2) {
			dialogWidth = DIALOG_WIDTH_M;
			dialogHeight = DIALOG_HEIGHT_M2;
		}
		else if (dialogSize == DialogSize.S2) {
			dialogWidth = DIALOG_WIDTH_S;
			dialogHeight = DIALOG_HEIGHT_S2;
		}
		
		
		// create the stage for all other javafx elements
		final Stage dialog = new Stage(StageStyle.UTILITY);
		
		// closing the stage via the close button is allowed
		dialog.setOnCloseRequest(new EventHandler<WindowEvent>() {
			
			// The event is not consumed, so the window still closes. Only a close request from
			// outside (the [X]) lands here. A programmatic close() in the button handlers does not
			// fire onCloseRequest, so their choice is not overwritten with NONE.
			@Override
			public void handle(final WindowEvent event) {
				
				// we don't consume the event, the window should be closed, but…
				// we set choice to DialogButton.NONE
				choice[0] = DialogButton.NONE;
				
			}
			
		});
		
		
		// The minimum equals the initial scene size, so the user can enlarge the dialog but never
		// shrink it below its DialogSize.
		dialog.setMinHeight(dialogHeight); // prevent to shrink the dialog too much
		dialog.setMinWidth(dialogWidth); // prevent to shrink the dialog too much
		
		// set the stage title if is not null
		if (dialogTitle != null) {
			
			dialog.setTitle(dialogTitle);
			
		}
		
		// main container with 3 columns and 2 rows
		final GridPane mainGrid = new GridPane();
		
		// define the columns
		final double mainGridColumnWidthPercent = 33.0;
		
		// define the first column
		final ColumnConstraints colConstraintLeft = new ColumnConstraints();
		colConstraintLeft.setHalignment(HPos.LEFT); // with left alignment
		// Each of the three columns gets 33 percent of the width, which together leaves 1 percent
		// unassigned.
		colConstraintLeft.setPercentWidth(mainGridColumnWidthPercent); // define lefts's width
		
		// define the second column
		final ColumnConstraints colConstraintMiddle = new ColumnConstraints();
		colConstraintMiddle.setHalignment(HPos.CENTER); // with centered alignment
		colConstraintMiddle.setPercentWidth(mainGridColumnWidthPercent); // define middle's width
		
		// define the third column
		final ColumnConstraints colConstraintRight = new ColumnConstraints();
		colConstraintRight.setHalignment(HPos.RIGHT); // with right alignment
		colConstraintRight.setPercentWidth(mainGridColumnWidthPercent); // define right's width
		
		// add all three column constraints (3 columns)
		mainGrid.getColumnConstraints().addAll(colConstraintLeft, colConstraintMiddle, colConstraintRight);
		
		
		// define the rows
		final RowConstraints rowConstraintTop = new RowConstraints(); // default
		final RowConstraints rowConstraintBottom = new RowConstraints(); // default
		// Row 0 holds the message and row 1 the buttons. The constraints are added in that order,
		// and the grid applies them by index.
		mainGrid.getRowConstraints().addAll(rowConstraintTop, rowConstraintBottom); // define the two rows
		
		// Only the message row grows, so when the dialog is resized the extra height goes to the
		// text and the button row stays at its minimum.
		rowConstraintTop.setVgrow(Priority.ALWAYS); // the dialog text takes all the vertical space
		// The button row keeps at least 40 pixels even when all three buttons are hidden.
		rowConstraintBottom.setMinHeight(MAIN_GRID_ROW_BUTTON_HEIGHT); // the button row is at least 40 pixels high
		
		
		mainGrid.setAlignment(Pos.TOP_CENTER);
		
		// set padding
		mainGrid.setPadding(new Insets(PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM, PADDING_LEFT));
		
		// set horizontal and vertical gap between columns and rows
		mainGrid.setHgap(HGAP);
		// The 5 pixel gap sits only between the message row and the button row. The 50 pixel
		// horizontal gap appears twice, between the three columns.
		mainGrid.setVgap(VGAP);
		
		
		// create the scene
		final Scene scene = new Scene(mainGrid, dialogWidth, dialogHeight);
		
		// create the dialog text
		final TextArea txtMessage = new TextArea();
		txtMessage.setId("txtMessage"); // css id
		// A read-only TextArea is used so that long text wraps and can be scrolled within the
		// fixed size.
		txtMessage.setEditable(false); // a non-editable text area instead of a label
		txtMessage.setWrapText(true); // text fit to text area
		txtMessage.setText(dialogText); // set the message text
		
		
		// create the left button
		final Button btnLeft = new Button();
		// A null caption hides the button with setVisible(false). The button stays managed, so its
		// cell keeps its space and the other two buttons do not shift. An empty caption gives a
		// visible button with no text.
		btnLeft.setId("btnLeft"); // css id
		
		// set the button text
		if (buttonLeftText == null) {
			// :buttonLeftText is null, hide the button
			btnLeft.setVisible(false); // do not show button when text is null
		}
		else {
			// :buttonLeftText is not null, we set the caption
			btnLeft.setText(buttonLeftText);
		}
		
		// set the button event handler
		btnLeft.setOnAction(new EventHandler<ActionEvent>() {
			// The choice is set before close(), because showAndWait returns as soon as the stage
			// closes and the method then returns choice.
			@Override
			public void handle(final ActionEvent event) {
				// if we are here the pressed button was the left button
				
				// we only know the last clicked Button so we set the last button's meaning in choice
				// the last button is: the left button
				choice[0] = DialogButton.BUTTON_LEFT;
				
				// close() ends showAndWait, so the last button clicked decides the result.
				dialog.close(); // close the dialog
				
			}
		});
		
		
		// create the middle button
		final Button btnMiddle = new Button();
		btnMiddle.setId("btnMiddle"); // css id
		
		// set the button text
		if (buttonMiddleText == null) {
			// :buttonMiddleText is null, hide the button
			btnMiddle.setVisible(false); // do not show button when text is null
		}
		else {
			// :buttonMiddleText is not null, we set the caption
			btnMiddle.setText(buttonMiddleText);
		}
		
		// set the button event handler
		btnMiddle.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				// if we are here the pressed button was the middle button
				
				// we only know the last clicked Button so we set the last button's meaning in choice
				// the last button is: the middle button
				choice[0] = DialogButton.BUTTON_MIDDLE;
				
				dialog.close(); // close the dialog
				
			}
		});
		
		
		// create the right button
		final Button btnRight = new Button();
		btnRight.setId("btnRight"); // css id
		
		// set the button text
		if (buttonRightText == null) {
			// :buttonRightText is null, hide the button
			btnRight.setVisible(false); // do not show button when text is null
		}
		else {
			// :buttonRightText is not null, we set the caption
			btnRight.setText(buttonRightText);
		}
		
		// set the button event handler
		btnRight.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				// if we are here the pressed button was the right button
				
				// we only know the last clicked Button so we set the last button's meaning in choice
				// the last button is: the right button
				choice[0] = DialogButton.BUTTON_RIGHT;
				
				dialog.close(); // close the dialog
				
			}
		});
		
		
		// set the default button if requested
		if (defaultButton == DialogButton.BUTTON_LEFT) {
			
			// At most one of these three branches matches, so only one button becomes the default
			// and is fired by Enter. NONE matches none of them.
			btnLeft.setDefaultButton(true);
			
		}
		if (defaultButton == DialogButton.BUTTON_MIDDLE) {
			
			btnMiddle.setDefaultButton(true);
			
		}
		if (defaultButton == DialogButton.BUTTON_RIGHT) {
			
			btnRight.setDefaultButton(true);
			
		}
		
		
		// add the text to the grid
		mainGrid.add(txtMessage, 0, 0, MAIN_GRID_COLUMN_NUMBER, 1); // occupies three columns
		
		// The three buttons go in row 1 at columns 0, 1 and 2, and the column alignments push them
		// left, centre and right.
		mainGrid.add(btnLeft, 0, 1); // left button goes far left
		mainGrid.add(btnMiddle, 1, 1); // middle button goes centered
		mainGrid.add(btnRight, 2, 1); // right button goes far right
		
		dialog.setScene(scene);
		// Owner and modality must be set before the stage is first shown, since JavaFX rejects
		// these calls on a stage already showing.
		dialog.initOwner(owner);
		dialog.initModality(modality);
		
		// This blocks until the stage is closed by a button or [X], so the method has to run on
		// the JavaFX application thread.
		dialog.showAndWait(); // show the dialog and wait until the dialog is closed
		
		// the current dialog is closed, by one of the three buttons or the close button
		return choice[0];
		
	}
}
