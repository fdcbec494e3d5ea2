package de.obdavan.myflipflops.file;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Static helper class to create and read simple Comma Separated Files
 * in a simple way.
 * Might be used:
 * - To exchange simple tables between programs.
 * - To save simple table data.
 * 
 * Strategy to create simple CSV data:
 * - Strings to separate fields and lines may not contain sub strings which
 *   occur in the CSV.
 * 
 * Strategy to use simple CSV data:
 * - getArray(String csv, ...) takes the CSV String and returns a list of lists
 *   which contains the table data interpreted with the chosen delimiters.
 * - Behaviour if the input of getArray(String csv, ...) is not CSV is not defined.
 * - The delimiters given to getArray(...) are used as regular expressions.
 */
public final class SimplestCsv {
    
    // Technical, non-printable separator
    public static final String STANDARD_FIELD_DELIMITER = "\t";
    /**
     * Platform dependent ("\n" or "\r\n"), so CSV written with it splits differently when read
     * with another system's value.
     */
    public static final String SYSTEM_LINE_SEPARATOR = System.getProperty("line.separator");

    private SimplestCsv() {
    }
   
    /**
     * Generate CSV data from table. In the CSV data fields of the table are
     * separated with the field delimiter. Lines are separated with line delimiter.
     * 
     * @param table table of data to store in CSV.
     * @param fieldDelimiter field delimiter for CSV < table dimension 1 (Column)
     * @param recordDelimiter record (a.k.a. line) delimiter for CSV < table dimension 2 (Row)
     * @return grid of data as CSV data
     */
    public static String getCsv(final List<List<String>> table, 
                                final String fieldDelimiter, 
                                final String recordDelimiter) {
        // The outer list holds the records and each inner list the fields of one record. E.g.
        // [[a, b], [c]] with "," and ";" gives "a,b;c". An empty inner list writes no field, but
        // its record delimiter, so [[a], [], [b]] gives "a;;b".
        StringBuilder csv = new StringBuilder();
        for (int row = 0; row < table.size(); row++) {
            for (int col = 0; col < table.get(row).size(); col++) {
                csv.append(table.get(row).get(col));
                if ( col < (table.get(row).size() - 1) ) {
                    csv.append(fieldDelimiter);
                }
            }
            if ( row < (table.size() - 1) ) {
                csv.append(recordDelimiter);
            }
        }
        return csv.toString();
    }
   
    /**
     * Generate CSV data from table. In the CSV data fields of the table are
     * separated with the field delimiter. Lines are separated with line delimiter.
     * 
     * @param table table of data to store in CSV.
     * @return grid of data as CSV data.
     */
    public static String getCsv(final String table[][]) {
        return getCsv(table, STANDARD_FIELD_DELIMITER, SYSTEM_LINE_SEPARATOR);
    }   
   
    /**
     * Generate CSV data from table. In the CSV data fields of the table are
     * separated with the field delimiter. Lines are separated with line delimiter.
     * 
     * @param table table of data to store in CSV.
     * @param fieldDelimiter field delimiter for CSV < table dimension 1 (Column)
     * @return grid of data as CSV data
     */
    public static String getCsv(final String table[][], final String fieldDelimiter) {
        return getCsv(table, fieldDelimiter, SYSTEM_LINE_SEPARATOR);
    }

    /**
     * Generate CSV data from table. In the CSV data fields of the table are
     * separated with the field delimiter. Lines are separated with line delimiter.
     * In general: Strings to separate fields and lines may not contain sub 
     * strings which occur in the CSV.
     * 
     * @param table table of data to store in CSV.
     * @param fieldDelimiter field delimiter for CSV < table dimension 1 (Column)
     * @param recordDelimiter record (a.k.a. line) delimiter for CSV < table dimension 2 (Row)
     * @return grid of data as CSV data
     */
    public static String getCsv(final String table[][], final String fieldDelimiter, final String recordDelimiter) {
        StringBuilder csvBuffer = new StringBuilder();
        // The column count comes from the first row. Longer rows are cut, shorter rows throw
        // ArrayIndexOutOfBoundsException, and an empty table throws at table[0].
        final int columns = table[0].length;
        final int rows = table.length;
        // E.g. {{"a","b"},{"c","d"}} with "," and ";" gives "a,b;c,d". No delimiter comes before
        // the first record or after the last.
        for (int row = 0; row < rows; row++) {
            // Write elements into buffer, separate fields/line cells with the field/record delimiter.
            if (row == 0) {
                // first line of the record
                csvBuffer.append(table[0][0]); // no record delimiter before the first line
            } else {
                csvBuffer.append(recordDelimiter);
                csvBuffer.append(table[row][0]);
            }
            // other fields of the line
            for (int col = 1; col < columns; col++) {
                csvBuffer.append(fieldDelimiter);
                // A null cell is written as "null".
                csvBuffer.append(table[row][col]);
            }
        }
        return csvBuffer.toString();
    }
    
    /**
     * Read what getCsv(String[][] table, ...) did make a CSV. Get table
     * with elements from the CSV string. Firstly split with  recordDelimiter
     * then with fieldDelimiter.
     * 
     * @param csv CSV data
     * @param fieldDelimiter field delimiter for CSV < table dimension 1 (Column)
     * @param recordDelimiter (a.k.a. line) delimiter for CSV < table dimension 2 (Row)
     * @return grid of data which is the same table which was used to generate the CSV
     */
    public static List<List<String>> getArray(final String csv, final String fieldDelimiter, final String recordDelimiter) {
        List<List<String>> table = new ArrayList<List<String>>();
        // Both delimiters are regular expressions, so "|", "." or "+" must be escaped, e.g. "\\|".
        // The limit -1 keeps trailing empty records and fields, and "" gives one row with one
        // empty field.
        String[] records = csv.split(recordDelimiter, -1);
        for (int i = 0; i < records.length; i++) {
            String[] fields = records[i].split(fieldDelimiter, -1);
            // Copied into an ArrayList so rows can be resized, unlike the fixed-size Arrays.asList
            // view.
            table.add(new ArrayList<String>(Arrays.asList(fields)));
        }
        return table;
    }
    
    /**
     * Get table with elements from the CSV lines. Every line is split
     * with STANDARD_FIELD_DELIMITER.
     * 
     * @param csv CSV data
     * @return grid of data which is the same table which was used to generate the CSV
     */
    public static List<List<String>> getArray(final Iterable<String> csv) {
        return getArray(csv, STANDARD_FIELD_DELIMITER);
    }
    
    /**
     * Get table with elements from the CSV lines. Every line is split
     * with fieldDelimiter.
     * 
     * @param csv CSV data
     * @param fieldDelimiter field delimiter for CSV < table dimension 1 (Column)
     * @return grid of data which is the same table which was used to generate the CSV
     */
    public static List<List<String>> getArray(final Iterable<String> csv, final String fieldDelimiter) {
        List<List<String>> table = new ArrayList<List<String>>();
        // Each element of csv is one record; no record delimiter is involved.
        for (final String line : csv) {
            final String[] fields = line.split(fieldDelimiter, -1);
            table.add(new ArrayList<String>(Arrays.asList(fields)));
        }
        return table;
    }
    
    /**
     * Replace the characters "\r\n" "\n\r" "\r" "\n" "\t" in
     * the cells of the table with a white space " ".
     * Another parameter lets you trim leading and trailing white spaces which
     * may have been added by this function.
     * 
     * @param input List of lists of strings which belong to a table.
     * @param trim If true the method trims leading and trailing white space characters.
     * @return List of lists of strings with replaced line breaks.
     */
    public static List<List<String>> replaceWhitespaces(final List<List<String>> input, final boolean trim) {
        List<String> whitespaces = Arrays.asList("\r\n", "\n\r", "\r", "\n", "\t");
        final String replacement = " ";
        // Create output data
        List<List<String>> output = new ArrayList<List<String>>();
        // Iterate list of lists
        for (Iterator<List<String>> outer = input.iterator(); outer.hasNext();) {
            final List<String> inner = outer.next();
            // Iterate inner lists
            List<String> newInner = new ArrayList<String>();
            for (Iterator<String> string = inner.iterator(); string.hasNext();) {
                String result = string.next();
                // "\r\n" and "\n\r" come before "\r" and "\n", so such a pair becomes one space,
                // not two.
                for (String whitespace : whitespaces) {
                    result = result.replaceAll(whitespace, replacement);
                    // Trimming runs after every replacement, so it also removes whitespace that
                    // was already at the ends of the cell.
                    if (trim) {
                        result = result.trim();
                    }
                }
                newInner.add(result);
            }
            output.add(newInner);
        }
        return output;
    }

}
