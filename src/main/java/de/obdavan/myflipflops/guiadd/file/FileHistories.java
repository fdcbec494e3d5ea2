package de.obdavan.myflipflops.guiadd.file;

import de.obdavan.myflipflops.enumutils.EnumUtils;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Keeps one path per constant of T, both in memory and in a user Preferences node. Each constant
 * is keyed by its lowercased name, e.g. OPEN is stored under "open".
 */
public final class FileHistories<T extends Enum<T>> {
	
	/**
	 * The preferences node where the paths are stored.
	 * 
	 */
	private final Preferences preferences;
	
	/**
	 * All the paths for the file chooser.
	 * 
	 */
	private final Map<T, String> paths;
	
	
	/**
	 * The default path used when no path is stored yet.
	 * <p>
	 * The default path is set to the user home of the actual
	 * logged in person.
	 * 
	 */
	public final String DEFAULT_PATH = System.getProperty("user.home");
	
	
	/**
	 * Primary and only constructor. The file history is stored in the
	 * user preferences node of the package of the given 'owner' class.
	 * <p>
	 * All the names are taken from the given Enum type's names.
	 * They must contain letters, numbers and underscores only.
	 * For easier identifying in a text editor keep them uppercase.
	 * <p>
	 * In the Windows regedit writeable keys are e.g. located under the following path
	 * HKEY_CURRENT_USER\Software\JavaSoft\Prefs\de\mgmechanics.
	 * 
	 * @param owner The class whose package defines where the file history will be stored.
	 * @param enumType All the names (i.e. keys) to store the file path.
	 * 
	 * @throws IllegalArgumentException An IllegalArgumentException is thrown when 'enumType'
	 *                                  is not an Enum type or its values contain other characters than allowed.
	 * @throws SecurityException If a security manager is present and it denies RuntimePermission(preferencesAccess)
	 * 
	 */
	public FileHistories(final Class<?> owner, final Class<T> enumType) {
		
		super();
		
		paths = new EnumMap<T, String>(enumType);
		
		if(enumType.getEnumConstants() == null) {
			
			throw new IllegalArgumentException("Parameter 'names' must be an Enum type!");
			
		}
		
		// Stored keys are lowercased, so the names are limited to ASCII. Constants differing only
		// in case would share one key.
		if(!EnumUtils.hasEnglishLettersOnly(enumType)) {
			
			throw new IllegalArgumentException("Enum values are expected to contain numbers, letters of the English alphabet, and underscores only.");
			
		}
		
		// The node is chosen by the owner's package, so every owner in the same package reads and
		// writes the same keys.
		this.preferences = Preferences.userNodeForPackage(owner);
		
		// DEFAULT_PATH is an instance field initialised before this constructor body runs, so it
		// is already set when used as the fallback. Locale.ENGLISH keeps the lowercasing
		// independent of the default locale.
		for(T instance : enumType.getEnumConstants()) {
			
			// checked: 'enumType' contains Enum constants and letters of the English alphabet only
			paths.put(instance, preferences.get(instance.name().toLowerCase(Locale.ENGLISH), DEFAULT_PATH));
			
		}
		
	}
	
	
	/**
	 * Gets the corresponding path to 'enumInstance'.
	 * <p>
	 * The path is the one set last by {@link #setPath(Enum, String)}.
	 * 
	 * @param enumInstance The Enum instance.
	 * 
	 * @return The path to the current 'enumInstance'.
	 * 
	 */
	public String getPath(final T enumInstance) {
		
		// Every constant is loaded in the constructor, so this returns either the stored path or
		// DEFAULT_PATH.
		return paths.get(enumInstance);
		
	}
	
	/**
	 * Sets 'path' as the new path of the given 'enumInstance'.
	 * <p>
	 * {@link #getPath(Enum)} returns the new path immediately.
	 * <p>
	 * The path is set in memory and in the preferences.
	 * 
	 * @param enumInstance The desired instance to update the path.
	 * @param path The new path to set in the memory and the preferences.
	 * 
	 */
	public void setPath(final T enumInstance, final String path) {
		
		// in memory
		paths.put(enumInstance, path);
		
		// and into the preferences
		preferences.put(enumInstance.name().toLowerCase(Locale.ENGLISH), path);
		
	}
	
	/**
	 * Clears the data of the preferences node.
	 * <p>
	 * Note: Once the data is cleared the data is no more in the preferences.
	 * 
	 * @throws BackingStoreException If the preferences store is not accessible.
	 * 
	 */
	public void clear() throws BackingStoreException {
		
		// Only the preferences node is cleared. The in-memory map keeps its paths, so getPath
		// still returns them until a new instance is built.
		preferences.clear();
		
	}
}
