/*
 * Checks that EmotionalBehaviorSelector loads pad2em.json and maps two pleasure, arousal,
 * dominance points to the nearest behavior name.
 */
package dratavex;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EmotionalBehaviorSelectorTest {
	@Test
	void padToNearestBehavior() {
		EmotionalBehaviorSelector selector = new EmotionalBehaviorSelector();
		assertTrue(selector.onInit("data/pad2em.json"));
		assertEquals("afraid", selector.getName(-0.5, 0.5, -0.3));
		assertEquals("neutral", selector.getName(0.1, 0.0, 0.0));
	}
}
