package de.obdavan.myflipflops.guiadd.dialog;

/**
 * This Enum type contains 6 different values to define the size of a dialog.
 * See Dialog.java class for more about which sizes are defined.
 * 
 */
public enum DialogSize {

	/**
	 * The order of the constants is not by size. Dialog picks a size by comparing identity, not
	 * ordinal.
	 */
	L, S, M, L2, M2, S2
	
}
