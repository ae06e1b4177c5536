/*
 * Builds small XSSF workbooks for tests and returns the path as a string, ready to pass to the
 * components' onInit methods.
 */
package dormeno;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/** Writes a workbook with sheet Sheet1, one row per array; a null array leaves that row empty. */
public class TestWorkbook {
    public static String write(Path file, Object[]... rows) throws IOException {
        // Try-with-resources closes both the workbook and the output stream even if writing fails.
        try (XSSFWorkbook book = new XSSFWorkbook(); OutputStream out = Files.newOutputStream(file)) {
            Sheet sheet = book.createSheet("Sheet1");
            // Row index r follows the array position, so a null entry leaves a gap at that index
            // and later rows keep their places.
            for (int r = 0; r < rows.length; r++) {
                if (rows[r] == null) continue;
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    // String cells stay text; any other value must be a Number and is stored as a
                    // double, so 255 becomes 255.0 and anything else throws ClassCastException.
                    if (rows[r][c] instanceof String text) row.createCell(c).setCellValue(text);
                    else row.createCell(c).setCellValue(((Number) rows[r][c]).doubleValue());
                }
            }
            book.write(out);
        }
        return file.toString();
    }
}
