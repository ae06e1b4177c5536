/*
 * Loads a word-to-six-score dictionary from an Excel sheet and scores text by averaging the
 * vectors of every dictionary word found in it. onInit must succeed before getVector, which relies
 * on the map and key list that onInit fills.
 */
package dalvara;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class TextToVec {
	public TextToVec() {}

	private XSSFWorkbook mExcelFile;
	private Sheet mExcelSheet;
	private HashMap<String, ArrayList<Double>> mDict;
	private ArrayList<String> mKeyList;

	protected boolean onInit(String fileName, String sheetName){
		mDict = new HashMap<String, ArrayList<Double>>();
		mKeyList = new ArrayList<String>();

		if (!loadDB(fileName, sheetName))
			return false;
		// The non-short-circuit | makes closeDB run even when makeDict fails, and either failure
		// makes onInit return false.
		boolean status = !makeDict();
		status = status | !closeDB();

		return !status;
	}

	protected ArrayList<Double> getVector(String text) {
		int numOfMatching = 0;
		ArrayList<Double> textVec = new ArrayList<Double>( Arrays.asList(0.0, 0.0, 0.0, 0.0, 0.0, 0.0) );

		for (String key : mKeyList) {
			// Matching is by substring, so a key inside a longer word also counts, and each key
			// counts once no matter how often it appears.
			if (text.contains(key)) {
				ArrayList<Double> wordVec = mDict.get(key);

				for (int i=0; i<textVec.size(); i++) {
					textVec.set(i, textVec.get(i) + wordVec.get(i));
				}

				numOfMatching++;
			}
		}

		// With no match, all six scores stay at 0.0 and the division by zero is avoided.
		if (numOfMatching == 0)
			return textVec;

		for (int i=0; i<textVec.size(); i++) {
			// Averages over the matched keys; for example, vectors starting 0.2 and 0.6 give 0.4
			// in the first slot.
			textVec.set(i, textVec.get(i) / numOfMatching );
		}

		return textVec;
	}

	private boolean loadDB(String fileName, String sheetName) {
		try {
			File file = new File(fileName);
			if (!file.exists()) {
				return false;
			}

			mExcelFile = new XSSFWorkbook(new FileInputStream(file));
			mExcelSheet = mExcelFile.getSheet(sheetName);

			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private boolean makeDict() {
		final int ROW_INDEX = 1;
		final int COL_INDEX_WORD = 0;
		final ArrayList<Integer> COL_INDEX_VEC = new ArrayList<Integer>( Arrays.asList(1, 2, 3, 4, 5, 6) );

		try {
			int numOfRow = mExcelSheet.getLastRowNum() + 1; // 빈 row를 포함한 row의 수

			// Row 0 is skipped as a header, and rows missing from the sheet are skipped.
			for (int num = ROW_INDEX; num < numOfRow; num++) {
				Row row = mExcelSheet.getRow(num);
				if (row == null) continue;
				String words = row.getCell(COL_INDEX_WORD).toString().trim();

				// A repeated word keeps its first row's vector; any unreadable cell ends the
				// build, and the entries read so far are kept.
				if (!mDict.containsKey(words)) {
					ArrayList<Double> vector = new ArrayList<Double>();

					for (int col : COL_INDEX_VEC) {
						vector.add(row.getCell(col).getNumericCellValue());
					}

					mDict.put(words, vector);
					mKeyList.add(words);
				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	private boolean closeDB() {
		try {
			mExcelFile.close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
