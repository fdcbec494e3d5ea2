package de.obdavan.myflipflops.guiadd.file;

import java.util.prefs.BackingStoreException;

/**
 * Saves the last used path for opening and saving files in the user
 * preferences, so this directory can be suggested the next time
 * when you want to select a file.
 * <p>
 * This class is final. Use the constructor with the owner's class.
 * 
 */
public final class FileHistory {
	
	/**
	 * The keys of the stored paths.
	 * 
	 */
	private enum FileNames {

		/**
		 * Stored as the preference keys "open" and "save". Renaming a constant orphans the path
		 * already stored under the old key.
		 */
		OPEN, SAVE

	}

	/**
	 * The histories to open and save the last path differently.
	 * 
	 */
	private final FileHistories<FileNames> fileHist;
	
	
	/**
	 * Primary and only constructor. You have to pass your owner class,
	 * mostly the main class of your program to persist paths between
	 * program executions in the user preferences.
	 * 
	 * @param owner The class whose package defines your area in the preferences.
	 * 
	 */
	public FileHistory(final Class<?> owner) {
		
		super();
		
		// Open and save paths are kept apart, so a save location never changes where the next open
		// dialog starts.
		this.fileHist = new FileHistories<FileNames>(owner, FileNames.class);
		
	}
	
	
	/**
	 * Gets the directory of the last open operation from the preferences.
	 * <br>
	 * If no directory was stored yet you will get the default directory.
	 * <p>
	 * It corresponds directly to {@link #setLastPathOpen(String)}.
	 * 
	 * @return The directory of the last opened file or the default directory, i.e. the user home.
	 * 
	 */
	public String getLastPathOpen() {
		
		return fileHist.getPath(FileNames.OPEN);
		
	}
	
	/**
	 * Stores the path used to open a file.
	 * <p>
	 * {@link #getLastPathOpen()} returns the new path immediately.
	 * 
	 * @param path The new path you can get again immediately when {@link #getLastPathOpen()} is used.
	 * 
	 */
	public void setLastPathOpen(final String path) {
		
		fileHist.setPath(FileNames.OPEN, path);
		
	}
	
	/**
	 * Gets the directory of the last save operation from the preferences.
	 * <br>
	 * If no directory was stored yet you will get the default directory.
	 * <p>
	 * It corresponds directly to method {@link #setLastPathSave(String)}.
	 * 
	 * @return The directory of the last saved file or the default directory, i.e. the user home.
	 * 
	 */
	public String getLastPathSave() {
		
		return fileHist.getPath(FileNames.SAVE);
		
	}
	
	/**
	 * Stores the path used to save a file.
	 * <p>
	 * {@link #getLastPathSave()} returns the new path immediately.
	 * 
	 * @param path The new path you can get again immediately when {@link #getLastPathSave()} is used.
	 * 
	 */
	public void setLastPathSave(final String path) {
		
		fileHist.setPath(FileNames.SAVE, path);
		
	}
	
	/**
	 * Clears all the histories in the preferences.
	 * 
	 * @throws BackingStoreException If the preferences store is not accessible.
	 * 
	 */
	public void clear() throws BackingStoreException {
		
		// Stored paths are removed, but the getters on this instance keep returning the old
		// in-memory paths. Only a new FileHistory falls back to the user home.
		fileHist.clear();
		
	}
	
}
