/*
 * Exercises BehaviorManager end to end on the data files: text is mapped to a whole action and to
 * its face, LED and gesture parts, with face levels checked as ranges because they vary between
 * calls. The last test loads each component directly with a missing file or sheet and expects
 * onInit to return false instead of throwing.
 */
package dormeno;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import dalvara.EmotionGenerator;
import dratavex.ActionSelector;
import dratavex.EmotionalBehaviorSelector;

class BehaviorManagerTest {
    /**
     * Every test asks getInstance with the same three paths, so each sees a manager loaded from
     * the shipped data.
     */
    private final BehaviorManager manager = BehaviorManager.getInstance("data/dictionary.xlsx", "data/pad2em.json", "data/em2action.xlsx");

    @Test
    void textToAction() {
        assertTrue(manager.iSInitSuccess());
        ActionSelector.ACTION action = manager.textToAction("I am so happy");
        assertEquals("smile", action.face_name);
        assertTrue(action.face_level >= 1 && action.face_level <= 3);
        assertArrayEquals(new int[] {255, 200, 0}, new int[] {action.led_r, action.led_g, action.led_b});
        assertEquals("nod", action.gesture_name);
    }

    @Test
    void textToFace() {
        ActionSelector.FACE face = manager.textToFace("this is gross");
        assertEquals("disgust", face.name);
        assertTrue(face.level >= 1 && face.level <= 2);
    }

    @Test
    void textToLED() {
        ActionSelector.LED led = manager.textToLED("I feel sad");
        assertArrayEquals(new int[] {0, 0, 255}, new int[] {led.r, led.g, led.b});
    }

    @Test
    void textToGesture() {
        assertEquals("shake", manager.textToGesture("I am angry"));
        // Empty text still yields a gesture, idle, rather than an empty name.
        assertEquals("idle", manager.textToGesture(""));
    }

    @Test
    void missingDataFileFailsInit() {
        assertFalse(new EmotionGenerator().onInit("data/missing.xlsx"));
        assertFalse(new EmotionalBehaviorSelector().onInit("data/missing.json"));
        assertFalse(new ActionSelector().onInit("data/missing.xlsx", "Sheet1"));
        // An existing workbook opened with an unknown sheet name fails just like a missing file.
        assertFalse(new ActionSelector().onInit("data/em2action.xlsx", "NoSuchSheet"));
    }
}
