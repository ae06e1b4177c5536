/*
 * Checks GestureGenerator, which loads gesture workbooks from a directory and returns pan, tilt
 * and duration frames for a gesture name. Tests cover a known gesture's frames, a blank row in a
 * generated file, random choice among several files for one name, and an empty list for an unknown
 * name.
 */
package jalmerex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import dormeno.TestWorkbook;

class GestureGeneratorTest {
    private final GestureGenerator generator = new GestureGenerator();

    @Test
    void gestureNameToFrames() {
        assertTrue(generator.onInit("data/gestures"));
        ArrayList<GestureGenerator.FRAME> frames = generator.getGesture("shake");
        assertEquals(4, frames.size());
        assertEquals(-30f, frames.get(0).pan);
        assertEquals(30f, frames.get(1).pan);
        assertEquals(0f, frames.get(1).tilt);
        assertEquals(200, frames.get(3).duration);
    }

    @Test
    void emptyRowInGestureIsSkipped(@TempDir Path dir) throws IOException {
        // The file is named wave.xlsx in a temporary directory, so loading that directory makes
        // wave a gesture; the null row must not count as a frame, leaving two.
        TestWorkbook.write(dir.resolve("wave.xlsx"), new Object[] {"pan"}, new Object[] {10, 0, 200}, null,
                new Object[] {20, 0, 200});
        generator.onInit(dir.toString());
        assertEquals(2, generator.getGesture("wave").size());
    }

    @Test
    void matchingFilesArePickedAtRandom() {
        generator.onInit("data/gestures");
        // nod_1.xlsx has four frames, nod_2.xlsx three
        Set<Integer> sizes = new HashSet<>();
        // Fifty calls make it very likely that both the three-frame and four-frame variants show
        // up.
        for (int i = 0; i < 50; i++) sizes.add(generator.getGesture("nod").size());
        assertEquals(Set.of(3, 4), sizes);
    }

    @Test
    void unknownGestureGivesEmptyList() {
        generator.onInit("data/gestures");
        // An unknown name gives an empty list rather than null, so callers can loop over it
        // directly.
        assertTrue(generator.getGesture("dance").isEmpty());
    }
}
