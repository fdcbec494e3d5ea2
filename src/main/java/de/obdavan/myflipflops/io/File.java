package de.obdavan.myflipflops.io;

import java.net.URI;

/**
 * This class extends the java.io.File class for making additional operations
 * available. The ability of changing the file extension shall be provided
 * using this class.
 */
public class File extends java.io.File {

    /**
     * Returns '.'
     */
    public final char extensionSeparatorChar = '.';
    /**
     * Returns ".". This value needs to be excluded from file names.
     */
    public final String extensionSeparator = ".";


    public File(File parent, String child) {
        super(parent, child);
    }

    public File(String pathname) {
        super(pathname);
    }

    public File(String parent, String child) {
        super(parent, child);
    }

    public File(URI uri) {
        super(uri);
    }

    /**
     * Returns a new File object which has the same path as the current file
     * object, while the extension is changed to newExtension.
     * @param newExtension The new file extension without leading extension
     *                     separator. Please be advised to use lower case 
     *                     letters, while the file extension will not be 
     *                     converted by force.
     * @return A new file object whose path is derived from this file object,
     * while the extension is changed to newExtension.
     */
    public File changeExtension(String newExtension){
        // The last extension is replaced: "a/b.txt" with "csv" gives "a/b.csv", and "a/b" gives
        // "a/b.csv". An empty newExtension leaves a trailing ".".
        return new File(getFileWithoutExtension().
                getPath() + this.extensionSeparator + newExtension);
    }

    /**
     * Returns a new file object with the same path as this file, while the
     * file extension is removed. If the file has multiple extensions, only
     * the last extension will be removed.
     * @return A file object representing the same file without its extension.
     */
    public File getFileWithoutExtension(){
        String newPath;
        // The last '.' in the file name is used: "a/b.tar.gz" becomes "a/b.tar". Without a '.'
        // after the last path separator, as in "a.d/b", the same path is returned as a new object.
        int posExtension = getPath().lastIndexOf(this.extensionSeparatorChar);
        if(posExtension > getPath().lastIndexOf(separatorChar)){
            newPath = getPath().substring(0,posExtension);
        }else{
            newPath = getPath();
        }
        return new File(newPath);
    }

    /**
     * This function returns the name extension of the current file.
     * @return The file extension of the current file as String.
     */
    public String getNameExtension(){
        String extension;
        // "a/b.tar.gz" gives "gz". A path ending in '.' or with no '.' in its file name, as in
        // "a.d/b", gives an empty string.
        int posExtension = getPath().lastIndexOf(this.extensionSeparatorChar);
        if(posExtension > getPath().lastIndexOf(separatorChar)){
            extension = getPath().substring(posExtension+1);
        }else{
            extension = "";
        }
        return extension;
    }

    
}
