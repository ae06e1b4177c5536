/*
 * Turns text into a pleasure-arousal-dominance triple. A dictionary lookup gives six scores, which
 * are reordered into an emotion. Each call then builds a fresh chain from input through intensity,
 * core affect and PAD to a tanh-bounded state. onInit must run first, because it creates the
 * dictionary converter.
 */
package dalvara;

import java.util.ArrayList;

public class EmotionGenerator {

	public class PAD {
		public double pleasure;  // 쾌락
		public double arousal;   // 각성
		public double dominance; // 지배
	}

	private TextToVec converter;
	private Personality personality;
	private PAD currentPAD;

	public boolean onInit(String dictionary) {
		converter = new TextToVec();
		personality = new Personality(0.5, 0.0, 0.9, 0.5, 0.2); // personality 값 설정
		currentPAD = getCurrentPAD(new Emotion_(1.0, 0.0, 0.0, 0.0, 0.0, 0.0));
		return converter.onInit(dictionary, "Sheet1");
	}

	public PAD getEmotion(String text) {
		// Dictionary columns are read as anger, disgust, fear, happiness, sad, surprise, so the
		// indices below are reordered.
		ArrayList<Double> textVec = converter.getVector(text);

		Emotion_ robotSpeechEmotion = new Emotion_(
				textVec.get(3),  // happiness
				textVec.get(4),  // sad
				textVec.get(0),  // anger
				textVec.get(2),  // fear
				textVec.get(1),  // disgust
				textVec.get(5)   // surprise
		);

		return getCurrentPAD(robotSpeechEmotion);
	}

	private PAD getCurrentPAD(Emotion_ basicEM) {
		PAD pad = new PAD();

		MultiModalInput multimodal = new MultiModalInput(basicEM);
		OCCEmotion occEmotion = new OCCEmotion(multimodal.getMultimodal());
		EmotionalIntensity emotionalIntensity = new EmotionalIntensity(multimodal, occEmotion);
		CoreAffect coreAffect = new CoreAffect(emotionalIntensity);
		PADEmotion padEmotion = new PADEmotion(coreAffect);
		EmotionState emotionState = new EmotionState(padEmotion, coreAffect, personality);

		// Rounds to three decimals; for a happy-only input, tanh(0.81) ≈ 0.6696 is stored as 0.67.
		pad.pleasure = Math.round(emotionState.getState_a() * 1000) / 1000.0;
		pad.arousal = Math.round(emotionState.getState_b() * 1000) / 1000.0;
		pad.dominance = Math.round(emotionState.getState_g() * 1000) / 1000.0;

		return pad;
	}
}
