package de.obdavan.myflipflops.file.serialization;

/**
 * Implementations must accept null and still return a string for it.
 */
public interface IObjectToString {
	
	/**
	 * Converts an object to a String.
	 * 
	 * @param pObject an object, null is allowed
	 * 
	 * @return the string representation of an object
	 * 
	 */
	public String serialize(Object pObject);
	
}
