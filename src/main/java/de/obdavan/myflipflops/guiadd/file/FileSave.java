package de.obdavan.myflipflops.guiadd.file;

import de.obdavan.myflipflops.file.FolderUtils;
import de.obdavan.myflipflops.guiadd.dialog.Dialog;
import de.obdavan.myflipflops.guiadd.dialog.DialogButton;
import de.obdavan.myflipflops.guiadd.dialog.DialogSize;

import java.io.File;
import java.util.Collection;

import javafx.stage.FileChooser;
import javafx.stage.Modality;
import javafx.stage.Stage;

/**
 * Provides a FileChooser to choose a file to save or write.
 * 
 */
public class FileSave {
	
	/**
	 * This class should be used only in a static way.
	 * 
	 */
	private FileSave() {
		
		// all methods are static, no instantiation allowed
		
	}
	
	
	/**
	 * Get the output file after calling a FileChooser dialog.
	 * <p> 
	 * Note: If the passed folder is not a writeable directory, no initial
	 * directory is set for the FileChooser.
	 * 
	 * @param primaryStage The Stage which owns the file chooser.
	 * @param dialogTitle The text to show at the header of the dialog.
	 * @param outputExtensionFilters The list of extensions to filter from.
	 * @param preselectedExtensionFilter The preselected entry from above list.
	 * @param pInitialDirectory The initial directory to show, e.g. user.home.
	 * @param pInitialFileName The initial name of the file to write.
	 * 
	 * @return The choosen output file or null if none was chosen.
	 * 
	 * @throws IllegalArgumentException When primaryStage or outputExtensionFilters is null.
	 * 
	 * @see FileChooser
	 * 
	 */
	public static File getOutputFile(final Stage primaryStage, final String dialogTitle, final Collection<FileChooser.ExtensionFilter> outputExtensionFilters, final FileChooser.ExtensionFilter preselectedExtensionFilter, final File pInitialDirectory, final String pInitialFileName) throws IllegalArgumentException {
		
		if(primaryStage == null) {
			
			throw new IllegalArgumentException("Parameter 'primaryStage' must not null!");
			
		}
		if(outputExtensionFilters == null) {
			
			throw new IllegalArgumentException("Parameter 'inputExtensionFilters' must not null!");
			
		}
		
		// determine the initial directory
		File initialDirectory = FolderUtils.getFolder(pInitialDirectory);
		
		// Only an existing writable directory is passed on. Otherwise null makes the chooser start
		// in its default directory.
		if(initialDirectory != null && ! isWriteableFolder(initialDirectory)) {
			
			// let the file chooser use its default directory
			initialDirectory = null;
			
		}
		
		final FileChooser fileChooser = new FileChooser();
		fileChooser.setTitle(dialogTitle);
		fileChooser.setInitialDirectory(initialDirectory);
		// A null initial file name is passed straight through to the chooser.
		fileChooser.setInitialFileName(pInitialFileName);
		fileChooser.getExtensionFilters().addAll(outputExtensionFilters);
		fileChooser.setSelectedExtensionFilter(preselectedExtensionFilter);
		
		// This blocks until the user confirms or cancels. A cancel returns null, so callers must
		// check for it before calling checkOutputFile, which rejects null.
		final File outputFile = fileChooser.showSaveDialog(primaryStage);
		// outputFile can be null so no check
		
		return outputFile;
		
	}
	
	/**
	 * The given 'outputFile' is checked whether it or its folder exists
	 * and can be written.
	 * <p>
	 * Note: You can show a message to the user depending on the returned
	 * enum value.
	 * 
	 * @param outputFile The output file to check before writing.
	 * 
	 * @return The state of the output file. In case of a SecurityException ACCESS_FORBIDDEN is returned.
	 * 
	 * @throws IllegalArgumentException When outputFile is null.
	 * 
	 * @see File
	 * 
	 */
	public static OutputFileState checkOutputFile(final File outputFile) throws IllegalArgumentException {
		
		if(outputFile == null) {
			
			throw new IllegalArgumentException("Parameter 'outputFile' must not null!");
			
		}
		
		// The parent folder is only consulted when outputFile itself does not exist.
		final File outputFolder = FolderUtils.getFolderNeverNull(outputFile);
		
		// Mapping of the checks: an existing writable file gives READY_TO_WRITE, and an existing
		// writable directory gives READY_TO_CREATE. Any other existing entry gives
		// FILE_NOT_WRITEABLE. A missing file gives READY_TO_CREATE or FOLDER_NOT_WRITEABLE
		// depending on whether its folder is writable, or FOLDER_DOES_NOT_EXIST if there is no
		// folder.
		try {
			
			// 4 combinations
			if(outputFile.exists()) {
				
				// 1: outputFile exists, outputFolder exists
				// 2: outputFile exists, outputFolder not exists not possible
				
				if(outputFile.canWrite()) {
					
					// This check runs only after canWrite() is true. A writable entry that is
					// neither a file nor a directory still ends as FILE_NOT_WRITEABLE.
					if(outputFile.isFile()) {
						
						// 1.1: ready to overwrite
						return OutputFileState.READY_TO_WRITE;
						
					}
					else if(outputFile.isDirectory()) {
						
						// 1.2: ready to create
						return OutputFileState.READY_TO_CREATE;
						
					}
					else {
						
						// 1.3: file not writable!
						return OutputFileState.FILE_NOT_WRITEABLE;
						
					}
				}
				else {
					
					// 1.4: file not writable!
					return OutputFileState.FILE_NOT_WRITEABLE;
					
				}
				
			}
			else {
				
				// 3&4: outputFile does not exist
				
				if(outputFolder.exists()) {
					
					// 3: outputFolder exists
					
					// check if may write at all to outputFolder
					if(outputFolder.canWrite()) {
						
						// 3.1: ready to create
						return OutputFileState.READY_TO_CREATE;
						
					}
					else {
						
						// 3.2: folder not writable!
						return OutputFileState.FOLDER_NOT_WRITEABLE;
						
					}
					
				}
				else {
					
					// 4: outputFolder does not exist
					
					return OutputFileState.FOLDER_DOES_NOT_EXIST;
					
				}
			}
			
		}
		catch(SecurityException se) {
			
			// message might be shown to user in another layer
			return OutputFileState.ACCESS_FORBIDDEN;
			
		}
		
	}
	
	/**
	 * Note: It's a good idea to check in advance if you have access to write by calling
	 * {@code checkOutputFile(File)}.
	 * <p>
	 * If 'file' exists a prompt to overwrite this file is shown to the user.
	 * 
	 * @param file The file to overwrite if exists.
	 * @param dialogTitle The dialog title of the overwrite prompt.
	 * @param dialogText The dialog text shown to the user.
	 * @param dialogSize The desired size of the overwrite dialog.
	 * @param btnYesText The text for the button to accept overwriting.
	 * @param btnNoText The text for the button to cancel overwriting.
	 * @param primaryStage The primary stage needed to initalize the dialog.
	 * 
	 * @return True when file does not exists or the user has accepted to overwrite it.
	 * 
	 * @throws IllegalArgumentException When one of the arguments except dialogTitle is {@code null}.
	 * 
	 * @see File
	 * @see DialogSize
	 * @see Dialog
	 * 
	 */
	public static boolean overwriteFile(final File file, final String dialogTitle, final String dialogText, final DialogSize dialogSize, final String btnYesText, final String btnNoText, final Stage primaryStage) throws IllegalArgumentException {
		
		// dialogTitle is the only argument allowed to be null, since Dialog then shows no title.
		// Every check runs before the file is looked at.
		if(file == null) {
			
			throw new IllegalArgumentException("Parameter 'file' must not null!");
			
		}
		if(dialogText == null) {
			
			throw new IllegalArgumentException("Parameter 'dialogText' must not null!");
			
		}
		if(dialogSize == null) {
			
			throw new IllegalArgumentException("Parameter 'dialogSize' must not null!");
			
		}
		if(btnYesText == null) {
			
			throw new IllegalArgumentException("Parameter 'btnYesText' must not null!");
			
		}
		if(btnNoText == null) {
			
			throw new IllegalArgumentException("Parameter 'btnNoText' must not null!");
			
		}
		if(primaryStage == null) {
			
			throw new IllegalArgumentException("Parameter 'primaryStage' must not null!");
			
		}
		
		// The prompt appears only if the file exists. A missing file is accepted without asking.
		if(file.exists()) {
			
			// file does exists -> ask to overwrite
			final DialogButton answer = Dialog.showDialog(dialogTitle, dialogText, btnYesText, null, btnNoText, DialogButton.BUTTON_RIGHT, dialogSize, Modality.APPLICATION_MODAL, primaryStage);
			
			// The yes caption sits on the left and the no caption on the right, and no middle
			// button is shown. No is the default, so Enter declines. Closing the prompt with [X]
			// returns NONE, which also counts as declined.
			return answer == DialogButton.BUTTON_LEFT;
			
		}
		else {
			
			// file does not exists -> no need to ask
			return true;
			
		}
		
	}
	
	/**
	 * Checks whether the given 'folder' is an existing directory
	 * to which the application has write access.
	 * <p>
	 * Note: In case of a SecurityException {@code false} is returned.
	 * 
	 * @param folder The folder to check write access.
	 * 
	 * @return True when the given folder exists and can be written.
	 * 
	 * @throws IllegalArgumentException When folder is null.
	 * 
	 * @see File
	 * 
	 */
	static boolean isWriteableFolder(final File folder) throws IllegalArgumentException {
		
		if(folder == null) {
			
			throw new IllegalArgumentException("Parameter 'folder' must not null!");
			
		}
		
		try {
			
			// The short-circuit means canWrite() is only asked for an existing directory. A
			// regular file gives false.
			return (folder.isDirectory() && folder.canWrite());
			
		}
		catch(SecurityException se) {

			// no access means not writeable
			return false;
			
		}
		
	}
	
}
