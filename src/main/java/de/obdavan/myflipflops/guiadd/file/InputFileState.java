package de.obdavan.myflipflops.guiadd.file;

/**
 * The states of an input file are listed.
 * When "ready to read" is returned, reading is possible.
 * 
 */
public enum InputFileState {

	/**
	 * Only this value means the file exists and canRead() returned true.
	 */
	READY_TO_READ,
	
	
	FILE_DOES_NOT_EXIST,
	
	FILE_NOT_READABLE,
	
	
	ACCESS_FORBIDDEN
	
}
