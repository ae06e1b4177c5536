package dratavex;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Random;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Maps behavior names to the face, LED color and gesture read from a spreadsheet.
 */
public class ActionSelector {

	public static class ACTION {
		public String face_name;    // facial expression에 대한 이름(버튼등에 대한 이름)
		public int face_level;      // facial expression에 대한 level
		public int led_r;           // led color r 값
		public int led_g;           // led color g 값
		public int led_b;           // led color b 값
		public String gesture_name; // gesture에 대한 이름(버튼등에 대한 이름)
	}

	public static class LED {
		public int r;               // led color r 값
		public int g;               // led color g 값
		public int b;               // led color b 값
	}

	public static class FACE {
		public String name;         // facial expression에 대한 이름(버튼등에 대한 이름)
		public int level;           // facial expression에 대한 level
	}

	/**
	 * True only if loading and closing both succeed; the non-short-circuit | still runs close()
	 * when makeDict() fails.
	 */
	public boolean onInit(String fileName, String sheetName) {
		dict = new HashMap<String, ACTION>();
		if (!open(fileName, sheetName))
			return false;
		boolean failed = !makeDict();
		failed = failed | !close();
		return !failed;
	}

	/**
	 * behavior must be a name loaded by onInit; otherwise dict.get returns null and this throws.
	 */
	public ACTION getAction(String behavior) {
		ACTION action = dict.get(behavior);

		// copy so the stored maximum level is not overwritten by the random pick
		ACTION result = new ACTION();
		result.face_name = action.face_name;
		result.face_level = getFaceLevel(action);
		result.led_r = action.led_r;
		result.led_g = action.led_g;
		result.led_b = action.led_b;
		result.gesture_name = action.gesture_name;
		return result;
	}

	public LED getLED(String behavior) {
		ACTION action = dict.get(behavior);

		LED led = new LED();
		led.r = action.led_r;
		led.g = action.led_g;
		led.b = action.led_b;
		return led;
	}

	public String getGesture(String behavior) {
		ACTION action = dict.get(behavior);
		return action.gesture_name;
	}

	public FACE getFace(String behavior) {
		ACTION action = dict.get(behavior);

		FACE face = new FACE();
		face.name = action.face_name;
		face.level = getFaceLevel(action);

		return face;
	}

	/**
	 * Returns 1..face_level inclusive, e.g. 3 gives 1, 2 or 3; face_level must be positive.
	 */
	private int getFaceLevel(ACTION action) {
		return new Random().nextInt(action.face_level) + 1;
	}

	private XSSFWorkbook file;
	private Sheet sheet;
	private HashMap<String, ACTION> dict;

	private boolean open(String fileName, String sheetName) {
		try {
			File file = new File(fileName);
			if (!file.exists())
				return false;

			this.file = new XSSFWorkbook(new FileInputStream(file));
			// An unknown sheet name leaves sheet null, so makeDict() then fails.
			sheet = this.file.getSheet(sheetName);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private boolean close() {
		try {
			file.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	private boolean makeDict() {
		final int ROW_INDEX = 1;

		try {
			int numOfRow = sheet.getLastRowNum() + 1; // 빈 row를 포함한 row의 수

			// Row 0 is the header; a repeated behavior name keeps the last row.
			for (int num = ROW_INDEX; num < numOfRow; num++) {
				ACTION action = new ACTION();

				Row row = sheet.getRow(num);
				if (row == null) continue;
				String emotion = row.getCell(0).toString().trim();
				action.face_name = row.getCell(1).toString().trim();
				// Columns 2 to 5 must be numeric; casting truncates 2.9 to 2.
				action.face_level = (int)row.getCell(2).getNumericCellValue();
				action.led_r = (int)row.getCell(3).getNumericCellValue();
				action.led_g = (int)row.getCell(4).getNumericCellValue();
				action.led_b = (int)row.getCell(5).getNumericCellValue();
				action.gesture_name = row.getCell(6).toString().trim();

				dict.put(emotion, action);
			}
		} catch (Exception e) {
			return false;
		}

		return true;
	}
}
