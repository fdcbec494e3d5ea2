/*
 * Checks that Checksum.getCRC32Value gives the expected value for a small file in a temporary
 * folder, and throws IOException for a path that does not exist.
 */
package de.obdavan.myflipflops.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChecksumTest {

	@Test
	void crc32OfAFile(@TempDir final Path dir) throws IOException {
		// Files.writeString writes UTF-8, so "abc" is stored as exactly three bytes.
		final File file = Files.writeString(dir.resolve("abc.txt"), "abc").toFile();
		assertEquals(891568578L, Checksum.getCRC32Value(file));
		assertThrows(IOException.class, () -> Checksum.getCRC32Value(dir.resolve("missing.txt").toFile()));
	}

}
