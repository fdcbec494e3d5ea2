/*
 * Checks SimplestCsv writing and reading. getCsv joins cells with a field delimiter, a tab by
 * default, and records with a record separator, the system line separator by default, with nothing
 * after the last record. getArray splits a string or a list of lines back into cells, keeping
 * empty cells. replaceWhitespaces turns line breaks and tabs inside cells into spaces.
 */
package de.obdavan.myflipflops.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SimplestCsvTest {

    private static final List<List<String>> TABLE = List.of(List.of("a", "b"), List.of("c", "d"));

    @Test
    void tableRoundTrips() {
        final String csv = SimplestCsv.getCsv(new String[][] {{"a", "b"}, {"c", "d"}});
        // No separator follows the last record, so the text ends with "d".
        assertEquals("a\tb" + SimplestCsv.SYSTEM_LINE_SEPARATOR + "c\td", csv);
        assertEquals(TABLE, SimplestCsv.getArray(csv, SimplestCsv.STANDARD_FIELD_DELIMITER, SimplestCsv.SYSTEM_LINE_SEPARATOR));
        // The list overload takes lines that are already split and uses the default tab delimiter.
        assertEquals(TABLE, SimplestCsv.getArray(Arrays.asList(csv.split(SimplestCsv.SYSTEM_LINE_SEPARATOR))));
    }

    @Test
    void listTableWithOwnDelimiters() {
        final String csv = SimplestCsv.getCsv(TABLE, ",", ";");
        assertEquals("a,b;c,d", csv);
        assertEquals(TABLE, SimplestCsv.getArray(Arrays.asList(csv.split(";")), ","));
    }

    @Test
    void trailingEmptyCellsAndRecordsRoundTrip() {
        final String csv = SimplestCsv.getCsv(new String[][] {{"a", ""}, {"", ""}}, ",", ";");
        // Empty cells still get their delimiters, so each record keeps its two cells, even the
        // record "," that holds only empty cells.
        assertEquals("a,;,", csv);
        final List<List<String>> table = List.of(List.of("a", ""), List.of("", ""));
        assertEquals(table, SimplestCsv.getArray(csv, ",", ";"));
        // "a," gives [a, ""] here, while a plain String.split(",") on it would give only one
        // element, so the trailing empty cell is kept.
        assertEquals(table, SimplestCsv.getArray(Arrays.asList(csv.split(";")), ","));
    }

    @Test
    void lineBreaksAndTabsInCellsBecomeSpaces() {
        final List<List<String>> cells = List.of(List.of("a\r\nb", "c\td"), List.of("\ne\n"));
        // "\r\n" becomes one space, not two. With false the " e " padding stays, and with true it
        // is trimmed to "e".
        assertEquals(List.of(List.of("a b", "c d"), List.of(" e ")), SimplestCsv.replaceWhitespaces(cells, false));
        assertEquals(List.of(List.of("a b", "c d"), List.of("e")), SimplestCsv.replaceWhitespaces(cells, true));
    }

}
