package de.obdavan.myflipflops.file.serialization;

import java.util.zip.DataFormatException;

/**
 * Unparseable input is reported as the checked DataFormatException, and a null string as
 * NullPointerException.
 */
public interface IStringToObject<T> {
	
	/**
	 * Converts a String to the corresponding object.
	 * 
	 * @param pObjectString a string
	 * 
	 * @return the corresponding object
	 * 
	 * @throws DataFormatException When it is not possible to convert the given String to an object.
	 * @throws NullPointerException When pObjectString contains just null.
	 * 
	 */
	public T deserialize(String pObjectString) throws DataFormatException, NullPointerException;
	
}
