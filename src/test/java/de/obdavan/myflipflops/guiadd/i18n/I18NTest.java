/*
 * Checks that getLocale(true) forces English and prints each of its steps to System.out as a line
 * ending in the system separator. getLocale(false) returns the default locale.
 */
package de.obdavan.myflipflops.guiadd.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class I18NTest {

	@Test
	void englishIsForcedAndEachMessageEndsItsLine() {
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so later output reaches the
		// console even if the assertion fails.
		System.setOut(new PrintStream(printed, true));
		try {
			assertEquals(Locale.ENGLISH, I18N.getLocale(true));
		} finally {
			System.setOut(out);
		}
		final String n = System.lineSeparator();
		assertEquals("Read language settings...\t'Use English' option was selected." + n
				+ "\tThus the language settings of your system are ignored for texts." + n
				+ "The language used to display text is >en< for country ><." + n, printed.toString());
	}

	@Test
	void withoutEnglishTheDefaultLocaleIsUsed() {
		assertEquals(Locale.getDefault(), I18N.getLocale(false));
	}

}
