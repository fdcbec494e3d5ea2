package de.obdavan.myflipflops.file;

/**
 * Interface that can be implemented by any class which wants to provide
 * keys to text resources.
 */
public interface IResourceKeys {

    /**
     * Key string that TextResource.getString(IResourceKeys) looks up.
     */
    String getKeyAsString();
}
