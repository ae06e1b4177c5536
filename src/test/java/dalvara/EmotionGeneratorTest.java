/*
 * Checks that EmotionGenerator turns text into pleasure, arousal and dominance values from the
 * dictionary workbook: a known phrase, several matched words, no match, and a workbook with a
 * blank row. Each test gets a freshly loaded generator from the BeforeEach step, and values are
 * compared within 1e-9.
 */
package dalvara;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dormeno.TestWorkbook;

class EmotionGeneratorTest {
	private EmotionGenerator generator;

	@BeforeEach
	void load() {
		generator = new EmotionGenerator();
		assertTrue(generator.onInit("data/dictionary.xlsx"));
	}

	private static void assertPAD(double p, double a, double d, EmotionGenerator.PAD pad) {
		assertArrayEquals(new double[] {p, a, d}, new double[] {pad.pleasure, pad.arousal, pad.dominance}, 1e-9);
	}

	@Test
	void textToPAD() {
		assertPAD(-0.537, -0.336, 0.110, generator.getEmotion("this is gross"));
	}

	@Test
	void emptyRowInDictionaryIsSkipped(@TempDir Path dir) throws IOException {
		// The header row is followed by calm, a blank row built from the null array, and gross;
		// reading past the gap must still load gross, so its pleasure comes out negative.
		String file = TestWorkbook.write(dir.resolve("dictionary.xlsx"), new Object[] {"word"},
				new Object[] {"calm", 0, 0, 0, 0, 0, 0}, null, new Object[] {"gross", 0, 1, 0, 0, 0, 0});
		assertTrue(generator.onInit(file));
		assertTrue(generator.getEmotion("gross").pleasure < 0);
	}

	@Test
	void matchedWordsAreAveraged() {
		// happiness 0.5 and sad 0.5, squared to 0.25 each by the core affect
		assertPAD(0.045, 0.100, 0.032, generator.getEmotion("happy but sad"));
	}

	@Test
	void noMatchGivesZero() {
		// Text with no dictionary word yields exactly zero on all three axes rather than an error.
		assertPAD(0.0, 0.0, 0.0, generator.getEmotion("nothing here"));
	}
}
