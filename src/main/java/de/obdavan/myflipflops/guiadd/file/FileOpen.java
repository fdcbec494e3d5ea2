package de.obdavan.myflipflops.guiadd.file;

import de.obdavan.myflipflops.file.FolderUtils;

import java.io.File;
import java.util.Collection;

import javafx.stage.FileChooser;
import javafx.stage.Stage;

/**
 * Provides a FileChooser to choose a file to open or read.
 * 
 */
public class FileOpen {
	
	/**
	 * This class should be used only in a static way.
	 * 
	 */
	private FileOpen() {
		
		// all methods are static, no instantiation allowed
		
	}
	
	
	/**
	 * Get the input file after calling a FileChooser dialog.
	 * <p> 
	 * Note: If the passed folder is not a readable directory, no initial
	 * directory is set for the FileChooser.
	 * 
	 * @param primaryStage The Stage which owns the file chooser.
	 * @param dialogTitle The text to show at the header of the dialog.
	 * @param inputExtensionFilters The list of extensions to filter from.
	 * @param preselectedExtensionFilter The preselected entry from above list.
	 * @param pInitialDirectory The initial directory to show, e.g. user.home.
	 * 
	 * @return The choosen input file or null if none was chosen.
	 * 
	 * @throws IllegalArgumentException When primaryStage or inputExtensionFilters is null.
	 * 
	 * @see FileChooser
	 * 
	 */
	public static File getInputFile(final Stage primaryStage, final String dialogTitle, final Collection<FileChooser.ExtensionFilter> inputExtensionFilters, final FileChooser.ExtensionFilter preselectedExtensionFilter, final File pInitialDirectory) throws IllegalArgumentException {
		
		// Both checks run before any chooser is built. The filter collection is required, while
		// the title and preselected filter may be null.
		if(primaryStage == null) {
			
			throw new IllegalArgumentException("Parameter 'primaryStage' must not null!");
			
		}
		if(inputExtensionFilters == null) {
			
			throw new IllegalArgumentException("Parameter 'inputExtensionFilters' must not null!");
			
		}
		
		// determine the initial directory
		File initialDirectory = FolderUtils.getFolder(pInitialDirectory);
		
		// Only a directory that exists and can be read is handed to the chooser. Anything else
		// becomes null, which leaves the chooser on its own default directory.
		if(initialDirectory != null && !isReadableFolder(initialDirectory)) {
			
			// let the file chooser use its default directory
			initialDirectory = null;
			
		}
		
		final FileChooser fileChooser = new FileChooser();
		fileChooser.setTitle(dialogTitle);
		fileChooser.setInitialDirectory(initialDirectory);
		fileChooser.getExtensionFilters().addAll(inputExtensionFilters);
		fileChooser.setSelectedExtensionFilter(preselectedExtensionFilter);
		
		// This blocks until the user confirms or cancels. A cancel returns null.
		final File inputFile = fileChooser.showOpenDialog(primaryStage);
		// inputFile can be null so no check
		
		return inputFile;
		
	}
	
	/**
	 * The given 'inputFile' is checked whether it exists and can be read.
	 * <p>
	 * Note: You can show a message to the user depending on the returned
	 * enum value.
	 * 
	 * @param inputFile The input file to check before opening.
	 * 
	 * @return The state of the input file. In case of a SecurityException ACCESS_FORBIDDEN is returned.
	 * 
	 * @throws IllegalArgumentException When inputFile is null.
	 * 
	 * @see File
	 * 
	 */
	public static InputFileState checkInputFile(final File inputFile) throws IllegalArgumentException {
		
		if(inputFile == null) {
			
			throw new IllegalArgumentException("Parameter 'inputFile' must not null!");
			
		}
		
		// exists() is checked before canRead(), so a missing file reports FILE_DOES_NOT_EXIST, not
		// FILE_NOT_READABLE. A SecurityException from either check maps to ACCESS_FORBIDDEN
		// instead of propagating.
		try {
			
			// path contains existing file or not
			if(!inputFile.exists()) {
				
				// file does not exist
				return InputFileState.FILE_DOES_NOT_EXIST;
				
			}
			else {
				
				// can read file
				if(! inputFile.canRead()) {
					
					// file is not readable
					return InputFileState.FILE_NOT_READABLE;
					
				}
				
			}
		}
		catch(SecurityException se) {
			
			// message might be shown to user in another layer
			return InputFileState.ACCESS_FORBIDDEN;
		    
		}
		
		// ready to read the data
		return InputFileState.READY_TO_READ;
		
	}
	
	/**
	 * Checks whether the given 'folder' is an existing directory
	 * to which the application has read access.
	 * <p>
	 * Note: In case of a SecurityException {@code false} is returned.
	 * 
	 * @param folder The folder to check read access.
	 * 
	 * @return True when the given folder exists and can be read.
	 * 
	 * @throws IllegalArgumentException When folder is null.
	 * 
	 * @see File
	 * 
	 */
	static boolean isReadableFolder(final File folder) throws IllegalArgumentException {
		
		if(folder == null) {
			
			throw new IllegalArgumentException("Parameter 'folder' must not null!");
			
		}
		
		try {
			
			// The short-circuit means canRead() is only asked for an existing directory. A regular
			// file gives false.
			return (folder.isDirectory() && folder.canRead());
			
		}
		catch(SecurityException se) {
			
			// no access means not readable
			return false;
			
		}
		
	}
	
}
