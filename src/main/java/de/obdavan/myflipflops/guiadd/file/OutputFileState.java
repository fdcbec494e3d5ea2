package de.obdavan.myflipflops.guiadd.file;

/**
 * The states of an output file are listed.
 * When "ready to write" is returned, writing is safe from now on.
 * 
 */
public enum OutputFileState {

	/**
	 * READY_TO_WRITE is returned only for an existing, writable regular file.
	 */
	READY_TO_WRITE,
	
	READY_TO_CREATE,
	
	
	FILE_NOT_WRITEABLE,
	
	FOLDER_NOT_WRITEABLE,
	
	FOLDER_DOES_NOT_EXIST,
	
	
	ACCESS_FORBIDDEN

}
