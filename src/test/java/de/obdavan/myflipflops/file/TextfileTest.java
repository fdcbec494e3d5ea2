/*
 * Checks Textfile reading, writing and copying. Reading skips a leading UTF-8 byte order mark, and
 * a written file reads back with its non-ASCII text intact. A copy has the same bytes, and an
 * unknown charset name is reported as IOException. Streams are read into strings, and a missing
 * class-path resource gives null.
 */
package de.obdavan.myflipflops.file;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextfileTest {

	@Test
	void utf8FileWithBomReadsWithoutIt(@TempDir final Path dir) throws IOException {
		final File file = dir.resolve("bom.txt").toFile();
		Files.write(file.toPath(), "\uFEFFGr\u00FC\u00DFe\nzwei".getBytes(StandardCharsets.UTF_8));
		assertEquals(List.of("Gr\u00FC\u00DFe", "zwei"), Textfile.file2Array(file));
		// file2String keeps the line break between the lines and also leaves the mark out.
		assertEquals("Gr\u00FC\u00DFe\nzwei", Textfile.file2String(file));
		assertThrows(IOException.class, () -> Textfile.file2Array(dir.resolve("missing.txt").toFile()));
	}

	@Test
	void writtenFileReadsBackAndItsCopyIsEqual(@TempDir final Path dir) throws IOException {
		final File file = dir.resolve("out.txt").toFile();
		final File copy = dir.resolve("copy.txt").toFile();
		Textfile.string2File(file, "first\n\u00E4 second");
		// The file is read back as UTF-8 and the ä survives, so string2File without a charset
		// wrote bytes readable as UTF-8.
		assertEquals(List.of("first", "\u00E4 second"), Textfile.file2Array(file, "UTF-8"));
		Textfile.fileCopy(file, copy);
		assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(copy.toPath()));
		// An unknown charset name surfaces as IOException here, whereas
		// ResourceStream.checkCharset throws IllegalArgumentException.
		assertThrows(IOException.class, () -> Textfile.string2File(file, "x", "nope"));
	}

	@Test
	void streamAndClassPathResourceAreRead() throws IOException {
		assertEquals("a\nb", Textfile.stream2String(new ByteArrayInputStream("a\nb".getBytes(StandardCharsets.US_ASCII))));
		// An empty stream gives an empty string, not null.
		assertEquals("", Textfile.stream2String(new ByteArrayInputStream(new byte[0])));
		try (InputStream stream = Textfile.getResourceStream("de.obdavan.res", "texts.json")) {
			// trim removes any line break at the end of the resource before comparing.
			assertEquals("{\"title\": \"Title\", \"greeting\": \"Hello\", \"bye\": \"Bye\"}", Textfile.stream2String(stream).trim());
		}
		// A missing resource gives null here, while ResourceStream throws IOException.
		assertNull(Textfile.getResourceStream("de.obdavan.res", "missing.json"));
	}

}
