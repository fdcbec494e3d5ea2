package de.obdavan.myflipflops.file;

import java.io.IOException;
import java.io.InputStream;

/**
 * Interface for a reader from a byte input stream to a string.
 * Can be used when reading json resource files in the method
 * getJson of the class TextResource or involved methods.
 */
public interface IStreamToStringReader {

    /**
     * Reads the content of the stream as string.
     *
     * @param stream stream to read from.
     * @return read string.
     * @throws IOException if the stream can't be read.
     */
    public String read(InputStream stream) throws IOException;

}
