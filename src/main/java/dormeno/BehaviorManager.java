/*
 * Turns a piece of text into a robot output in three steps. EmotionGenerator gives a
 * pleasure/arousal/dominance value for the text, EmotionalBehaviorSelector maps those three
 * numbers to a behavior name, and ActionSelector maps that name to an action, LED, face or
 * gesture. One shared instance is built on first request, and a single flag records whether all
 * three components loaded.
 */
package dormeno;

import dratavex.ActionSelector;
import dratavex.EmotionalBehaviorSelector;

import dalvara.EmotionGenerator;

public class BehaviorManager {
    /**
     * Built once by getInstance. Arguments passed to any later getInstance call are ignored, so
     * the first caller fixes which files are loaded.
     */
    private static BehaviorManager instance;
    private boolean initResult;
    private EmotionalBehaviorSelector behaviorSelector;
    private ActionSelector action;
    private EmotionGenerator emotion = new EmotionGenerator();

    private BehaviorManager(String dictionary, String pad2em, String em2action) {
        behaviorSelector = new EmotionalBehaviorSelector();
        action = new ActionSelector();
        initResult = true;

        // Non-short-circuit so that every component gets initialized
        if (!emotion.onInit(dictionary) | !behaviorSelector.onInit(pad2em) | !action.onInit(em2action, "Sheet1")) {
            // If any component fails to load, every textTo method returns null from then on.
            initResult = false;
        }
    }

    public static BehaviorManager getInstance(String dictionary, String pad2em, String em2action) {
        if (instance == null) BehaviorManager.instance = new BehaviorManager(dictionary, pad2em, em2action);
        return instance;
    }

    public boolean iSInitSuccess() {
        return initResult;
    }

    /**
     * Returns null both when loading failed and when any step throws, for example when getEmotion
     * returns null, so callers cannot tell the two cases apart.
     */
    public ActionSelector.ACTION textToAction(String text) {
        try {
            if (!initResult) return null;

            EmotionGenerator.PAD pad = emotion.getEmotion(text);
            String behavior = behaviorSelector.getName(pad.pleasure, pad.arousal, pad.dominance);
            return action.getAction(behavior);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs the same text-to-behavior chain as textToAction; only the final lookup differs.
     */
    public ActionSelector.LED textToLED(String text) {
        try {
            if (!initResult) return null;

            EmotionGenerator.PAD pad = emotion.getEmotion(text);
            String behavior = behaviorSelector.getName(pad.pleasure, pad.arousal, pad.dominance);
            return action.getLED(behavior);
        } catch (Exception e) {
            return null;
        }
    }

    public ActionSelector.FACE textToFace(String text) {
        try {
            if (!initResult) return null;

            EmotionGenerator.PAD pad = emotion.getEmotion(text);
            String behavior = behaviorSelector.getName(pad.pleasure, pad.arousal, pad.dominance);
            return action.getFace(behavior);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Runs the same chain, but the final lookup returns the gesture as a String rather than an
     * ActionSelector type.
     */
    public String textToGesture(String text) {
        try {
            if (!initResult) return null;

            EmotionGenerator.PAD pad = emotion.getEmotion(text);
            String behavior = behaviorSelector.getName(pad.pleasure, pad.arousal, pad.dominance);
            return action.getGesture(behavior);
        } catch (Exception e) {
            return null;
        }
    }
}
