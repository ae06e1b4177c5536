/*
 * Holds the emotion used as the OCC factor when the intensity matrix is built.
 */
package dalvara;

public class OCCEmotion {
    Emotion_ emotion;

    protected OCCEmotion(Emotion_ e){
        emotion=e;
    }
    protected Emotion_ getEmotion() {
        return emotion;
    }
    protected void setEmotion(Emotion_ emotion) {
        this.emotion = emotion;
    }
}
