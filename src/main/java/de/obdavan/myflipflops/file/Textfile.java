package de.obdavan.myflipflops.file;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Scanner;

import org.apache.commons.io.input.BOMInputStream;

/**
 * A class with static methods for basic textfile operations. Textfile uses
 * UTF-8 by default.
 * 
 */
public class Textfile {

	private Textfile() {}
	
	/**
	 * Reads contents of the given {@code File} into an arraylist of strings.
	 * 
	 * @param file
	 *            given {@code File}.
	 * @param charset
	 *            name of the charset, e.g. "UTF-8".
	 * @return an arraylist of strings.
	 * @throws IOException
	 *             as a normal papular reason for this could be, that a file to
	 *             read was not existing on compuers file system.
	 */
	public static ArrayList<String> file2Array(File file, String charset) throws IOException {
		
		ArrayList<String> lines = new ArrayList<String>();
		
		// BOMInputStream skips a leading UTF-8 byte order mark, so the first line does not start
		// with an invisible character.
		try(BufferedReader br = new BufferedReader(new InputStreamReader(new BOMInputStream(
                        new FileInputStream(file)), charset))) {
			
			String line;
			// readLine strips line terminators, so each entry holds only the line text.
			while ((line = br.readLine()) != null) {
				lines.add(line);
			}
		}

		return lines;
	}

	/**
	 * Reads contents of the given {@code File} into an arraylist of strings
	 * using UTF-8.
	 * 
	 * @param file
	 *            given {@code File}.
	 * @return an arraylist of strings.
	 * @throws IOException
	 *             as a normal papular reason for this could be, that a file to
	 *             read was not existing on compuers file system.
	 */
	public static ArrayList<String> file2Array(File file) throws IOException {
		return file2Array(file, "UTF-8");
	}

	/**
	 * Reads contents of the given {@code File} into a string.
	 * 
	 * @param file
	 *            given file.
	 * @param charset
	 *            name of the charset, e.g. "UTF-8".
	 * @return a string containing the entire file.
	 * @throws IOException
	 *             as a normal papular reason for this could be, that a file to
	 *             read was not existing on compuers file system.
	 */
	public static String file2String(File file, String charset) throws IOException {
		
		StringBuilder sb = new StringBuilder();
		try(BufferedReader br = new BufferedReader(new InputStreamReader(new BOMInputStream(
                        new FileInputStream(file)), charset))) {
			
			// Reading char by char keeps the line terminators, which readLine would strip.
			int c;
			while ((c = br.read()) != -1) {
				sb.append((char) c);
			}
		}

		return sb.toString();
	}

	/**
	 * Reads contents of the given {@code File} into a string using UTF-8.
	 * 
	 * @param file
	 *            given file.
	 * @return a string containing the entire file.
	 * @throws IOException
	 *             as a normal papular reason for this could be, that a file to
	 *             read was not existing on compuers file system.
	 */
	public static String file2String(File file) throws IOException {
		return file2String(file, "UTF-8");
	}

	/**
	 * Writes string-content to the given {@code File}.
	 * 
	 * @param file
	 *            file reference, to write to filesystem.
	 * @param str
	 *            content to write to file.
	 * @param charset
	 *            name of the charset, e.g. "UTF-8".
	 * @throws IOException
	 *             thrown by failing write operation.
	 */
	public static void string2File(File file, String str, String charset) throws IOException {
		
		// FileOutputStream creates the file or overwrites its content. An unknown charset name
		// fails with UnsupportedEncodingException, which is an IOException.
		try(BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(
                                file), charset))) {
			bw.write(str);
		}

	}

	/**
	 * Writes string-content to the given {@code File} using UTF-8.
	 * 
	 * @param file
	 *            file reference, to write to filesystem.
	 * @param str
	 *            content to write to file.
	 * @throws IOException
	 *             thrown by failing write operation.
	 */
	public static void string2File(File file, String str) throws IOException {
		string2File(file, str, "UTF-8");
	}

	/**
	 * Copies contents byte by byte from one given {@code File} to another.
	 * 
	 * @param source
	 *            source file for the copy operation (needs reference to source
	 *            file in filesystem).
	 * @param destination
	 *            target for the copy operation (needs reference to target file
	 *            in filesystem).
	 * @throws IOException
	 *             thrown by failing read/write operation.
	 */
	public static void fileCopy(File source, File destination) throws IOException {

		// try using an autocloseable scope
		try (FileInputStream in = new FileInputStream(source)) {

			// The nested scopes close the output before the input. A read returning -1 at the end
			// stops the loop.
			try (FileOutputStream out = new FileOutputStream(destination)) {

				int length;

				byte[] buf = new byte[4096];

				while ((length = in.read(buf)) > 0) {
					// Only the bytes actually read are written, so a short last chunk is copied
					// exactly.
					out.write(buf, 0, length);
				}
			}
		}
	}

	/**
	 * Get a simple timestamp. e.g. 2010-01-31-231959
	 *
	 * @param time
	 *            set true to get date and time, e.g. "2010-01-31-235959",
	 *            or false to get just the date like "2010-01-31"
	 * @return A String filled with current timestamp.
	 */
	public static String getTimestampSimple(boolean time) {

		// Uses the current moment in the default time zone.
		Calendar calendar = new GregorianCalendar();
		StringBuilder timestamp = new StringBuilder();
		// Append year
		timestamp.append(calendar.get(Calendar.YEAR));
		// Append month (Calendar.MONTH is zero-based)
		timestamp.append("-");
		// Calendar.MONTH runs from 0 to 11, hence the +1: month 0 is written as "01".
		String s = ((Integer) (calendar.get(Calendar.MONTH) + 1)).toString();
		timestamp.append(fillWithZero(s, 2));

		// Append day
		timestamp.append("-");
		s = ((Integer) calendar.get(Calendar.DAY_OF_MONTH)).toString();
		timestamp.append(fillWithZero(s, 2));

		if (time) {
			// Hour, minute and second follow without separators, so 9:05:03 gives "-090503".
			timestamp.append("-");
			// Append hour
			s = ((Integer) calendar.get(Calendar.HOUR_OF_DAY)).toString();
			timestamp.append(fillWithZero(s, 2));

			// Append minute
			s = ((Integer) calendar.get(Calendar.MINUTE)).toString();
			timestamp.append(fillWithZero(s, 2));

			// Append second
			s = ((Integer) calendar.get(Calendar.SECOND)).toString();
			timestamp.append(fillWithZero(s, 2));
		}

		return timestamp.toString();
	}

	/**
	 * Pad a String with leading zeros up to a given length. Workhorse for
	 * timestamp filling.
	 *
	 * @param s
	 *            String will be filled.
	 * @param length
	 *            minimum length of the result String.
	 * @return filled String with zeros
	 */
	public static String fillWithZero(String s, int length) {
		StringBuilder sb = new StringBuilder();
		sb.append(s);
		// This only pads and never truncates: ("7", 2) gives "07", while ("123", 2) stays "123".
		while (sb.length() < length) {
			sb.insert(0, "0");
		}

		return sb.toString();
	}

	/**
	 * Converts an InputStream to a String.
	 *
	 * @param is
	 *            InputStream containing the data.
	 * @return A String with all the data of stream.
	 */
	public static String stream2String(InputStream is) {

		// "\\A" matches only at the start of input, so the whole stream is one token. An empty
		// stream gives "". The stream is read as UTF-8, not in the platform's charset.
		Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");

		return s.hasNext() ? s.next() : "";
	}
	
	public static InputStream getResourceStream(String pkgName, String fileName) {
		
		// Dots become slashes, and the leading "/" makes the name absolute from the classpath
		// root. "com.example.text" and "text.json" give "/com/example/text/text.json".
		String resName = "/" + pkgName.replace('.', '/') + "/" + fileName;
		
		// The library's own class, whose class loader sees the class path. Returns null when no
		// such resource exists.
		Class clss = Textfile.class;
		return clss.getResourceAsStream(resName);
	}

}
