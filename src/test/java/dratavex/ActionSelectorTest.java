/*
 * Checks ActionSelector lookups from behavior name to face, LED colour and gesture, using the
 * shipped em2action workbook and a generated one containing a blank row. The face level is random,
 * so the last test samples it repeatedly and expects every value from 1 to 3 to appear.
 */
package dratavex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dormeno.TestWorkbook;

class ActionSelectorTest {
	@Test
	void behaviorToAction() {
		ActionSelector selector = new ActionSelector();
		assertTrue(selector.onInit("data/em2action.xlsx", "Sheet1"));
		ActionSelector.ACTION action = selector.getAction("surprised");
		assertEquals("surprise", action.face_name);
		assertArrayEquals(new int[] {255, 255, 0}, new int[] {action.led_r, action.led_g, action.led_b});
		assertEquals("look_up", action.gesture_name);
	}

	@Test
	void emptyRowInTableIsSkipped(@TempDir Path dir) throws IOException {
		// The happy row sits after the blank row, so finding its nod gesture shows loading went
		// past the gap.
		String file = TestWorkbook.write(dir.resolve("em2action.xlsx"), new Object[] {"behavior"},
				new Object[] {"calm", "neutral", 1, 255, 255, 255, "idle"}, null,
				new Object[] {"happy", "smile", 3, 255, 200, 0, "nod"});
		ActionSelector selector = new ActionSelector();
		assertTrue(selector.onInit(file, "Sheet1"));
		assertEquals("nod", selector.getGesture("happy"));
	}

	@Test
	void faceLevelIsDrawnWithinOneToLevel() {
		ActionSelector selector = new ActionSelector();
		selector.onInit("data/em2action.xlsx", "Sheet1");
		Set<Integer> levels = new HashSet<>();
		// Both getAction and getFace feed the same set, giving 600 draws, so a level left out by
		// chance is unlikely.
		for (int i = 0; i < 300; i++) {
			levels.add(selector.getAction("happy").face_level);
			levels.add(selector.getFace("happy").level);
		}
		assertEquals(Set.of(1, 2, 3), levels);
	}
}
