package de.obdavan.myflipflops.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

/**
 * A class for Checksum methods.
 *
 */
public class Checksum {

	private Checksum() {}

	/**
	 * Calculates the checksum (CRC32) and returns it as a long primitive.
	 *
	 * @param file
	 *            The file for which we want the checksum.
	 * @return The file's checksum.
	 * @throws IOException
	 *             spread a file reading exception
	 */
	public static long getCRC32Value(File file) throws IOException {
		// try-with-resources closes the file even when a read fails.
		try (CheckedInputStream in = new CheckedInputStream(new FileInputStream(file), new CRC32())) {

			byte[] buf = new byte[4096];

			// Reading to the end is the work: each read feeds the bytes through the CRC32.
			while (in.read(buf) > 0) {}

			// The unsigned 32-bit CRC always fits a non-negative long.
			return in.getChecksum().getValue();
		}
	}
}
