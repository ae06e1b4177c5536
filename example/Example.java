/*
 * Runs each command-line argument through the behavior manager and prints the resulting face, LED
 * colour and gesture, then the pan and tilt frames the gesture generator returns for that gesture
 * name. The manager is built from three data files and checked before use, while the gesture
 * generator loads its own directory separately.
 */
import java.util.ArrayList;

import dormeno.BehaviorManager;
import dratavex.ActionSelector;
import jalmerex.GestureGenerator;

/**
 * The library's caller, in place of the robot: prints what it would play for each text argument.
 */
public class Example {
    public static void main(String[] args) {
        BehaviorManager manager = BehaviorManager.getInstance("data/dictionary.xlsx", "data/pad2em.json", "data/em2action.xlsx");
        if (!manager.iSInitSuccess()) {
            System.err.println("could not load the data files under data/");
            // Status 1 ends the program before any argument is processed.
            System.exit(1);
        }
        GestureGenerator gestures = new GestureGenerator();
        gestures.onInit("data/gestures");

        for (String text : args) {
            ActionSelector.ACTION action = manager.textToAction(text);
            System.out.println("\"" + text + "\": face " + action.face_name + " level " + action.face_level
                    + ", LED " + action.led_r + " " + action.led_g + " " + action.led_b
                    + ", gesture " + action.gesture_name);
            // The action's gesture name is the only link between the two components, and frames
            // print in list order.
            ArrayList<GestureGenerator.FRAME> frames = gestures.getGesture(action.gesture_name);
            for (GestureGenerator.FRAME frame : frames) {
                System.out.println("  pan " + frame.pan + " tilt " + frame.tilt + " for " + frame.duration + " ms");
            }
        }
    }
}
