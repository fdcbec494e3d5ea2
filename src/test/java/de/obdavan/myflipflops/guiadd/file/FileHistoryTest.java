/*
 * Checks that FileHistory keeps the last open and save folders in java.util.prefs, keyed by class.
 * A new instance sees values set by an earlier one, and unset or cleared values fall back to the
 * user's home folder.
 */
package de.obdavan.myflipflops.guiadd.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.prefs.BackingStoreException;

import org.junit.jupiter.api.Test;

class FileHistoryTest {

	private static final String HOME = System.getProperty("user.home");

	@Test
	void pathsAreKeptInTheUserPreferencesUntilCleared() throws BackingStoreException {
		// Clearing first makes the home-folder checks independent of values left by an earlier
		// run.
		new FileHistory(FileHistoryTest.class).clear();
		try {
			final FileHistory history = new FileHistory(FileHistoryTest.class);
			assertEquals(HOME, history.getLastPathOpen());
			assertEquals(HOME, history.getLastPathSave());
			history.setLastPathOpen("/data/in");
			history.setLastPathSave("/data/out");

			// A fresh instance reads the stored paths, so they live in the preferences rather than
			// in the object.
			final FileHistory next = new FileHistory(FileHistoryTest.class);
			assertEquals("/data/in", next.getLastPathOpen());
			assertEquals("/data/out", next.getLastPathSave());
			next.clear();
			assertEquals(HOME, new FileHistory(FileHistoryTest.class).getLastPathOpen());
		} finally {
			// Clearing again in finally keeps the stored paths from outliving the test even when
			// an assertion fails.
			new FileHistory(FileHistoryTest.class).clear();
		}
	}

}
