/*
 * Picks and loads a gesture from a directory of Excel workbooks, where each data row is one
 * pan/tilt/duration frame. onInit records the directory and lists its entries. getGesture keeps
 * the names that contain a given substring, picks one at random, then calls open, getProfile and
 * close in that order. The workbook and sheet pass between those calls through fields, so
 * getProfile only works after a successful open. Every failure yields an empty list rather than an
 * exception.
 */
package jalmerex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class GestureGenerator {
    private XSSFWorkbook file;
    private Sheet sheet;

    private String[] fileList;
    private String dbPath;

    /**
     * Holds one row of the sheet: columns 0, 1 and 2. The cast truncates duration, so 250.9
     * becomes 250.
     */
    public class FRAME {
        public float pan;
        public float tilt;
        public long duration;
    }

    /**
     * @param db - 제스처 데이터의 디렉터리 경로를 초기화한다.
     */
    public boolean onInit(String db) {
        try {
            dbPath = db;
            File dir = new File(db);
            // File.list returns null when the path is not a readable directory, yet this still
            // returns true. The null only surfaces later, when the loop in getGesture throws and
            // the result is an empty list.
            fileList = dir.list();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @param name - 파일명에 이 이름이 포함된 제스처 파일 중 하나를 무작위로 고른다.
     */
    public ArrayList<FRAME> getGesture(String name) {
        ArrayList<FRAME> gesture = new ArrayList<>();
        try {
            ArrayList<String> selectedFiles = new ArrayList<>();
            for (String fName : fileList) {
                if (fName.contains(name)) selectedFiles.add(fName);
            }
            // With no matching names, nextInt(0) throws and an empty list is returned. For
            // example, with wave_1.xlsx and wave_2.xlsx and the name "wave", select is 0 or 1.
            int select = new Random().nextInt(selectedFiles.size());
            // close runs only after a successful open. A missing file gives an empty list.
            if (open(dbPath + "/" + selectedFiles.get(select), "Sheet1")) {
                gesture = getProfile();
                close();
            }

            return gesture;
        } catch (Exception e) {
            return gesture;
        }
    }

    /**
     * @param fileName - 제스처 데이터정보를 담고 있는 파일 이름을 지정한다.
     * @param sheetName - 제스처 데이터정보를 담고 있는 시트의 이름을 지정한다.
     */
    private boolean open(String fileName, String sheetName) {
        try {
            File file = new File(fileName);
            if (!file.exists()) return false;

            this.file = new XSSFWorkbook(new FileInputStream(file));
            // getSheet yields null when no sheet has this name. getProfile then throws on it, and
            // the caught exception turns into an empty list.
            sheet = this.file.getSheet(sheetName);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 오픈 된 파일을 닫는다.
     */
    private boolean close() {
        try {
            file.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private ArrayList<FRAME> getProfile() {
        ArrayList<FRAME> gesture = new ArrayList<>();
        // Row 0 is treated as a header and skipped.
        final int ROW_INDEX = 1;
        try {
            // getLastRowNum is zero-based, so a last row of 5 reads rows 1 through 5.
            int numOfRow = sheet.getLastRowNum() + 1;
            for (int num = ROW_INDEX; num < numOfRow; num++) {
                FRAME frame = new FRAME();
                Row row = sheet.getRow(num);
                // Absent rows are skipped. A missing or non-numeric cell in any row throws
                // instead, and the whole gesture becomes an empty list.
                if (row == null) continue;
                frame.pan = (float) row.getCell(0).getNumericCellValue();
                frame.tilt = (float) row.getCell(1).getNumericCellValue();
                frame.duration = (long) row.getCell(2).getNumericCellValue();
                gesture.add(frame);
            }

            return gesture;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
