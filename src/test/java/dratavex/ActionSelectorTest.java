package dratavex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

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
	void faceLevelIsDrawnWithinOneToLevel() {
		ActionSelector selector = new ActionSelector();
		selector.onInit("data/em2action.xlsx", "Sheet1");
		Set<Integer> levels = new HashSet<>();
		for (int i = 0; i < 300; i++) {
			levels.add(selector.getAction("happy").face_level);
			levels.add(selector.getFace("happy").level);
		}
		assertEquals(Set.of(1, 2, 3), levels);
	}
}
