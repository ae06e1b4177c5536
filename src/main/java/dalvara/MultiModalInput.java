/*
 * Wraps a single emotion as the multimodal input, storing the reference as given.
 */
package dalvara;

public class MultiModalInput {
    Emotion_ multimodal;

    protected MultiModalInput(Emotion_ e){
        multimodal=e;
    }

    protected Emotion_ getMultimodal() {
        return multimodal;
    }

    protected void setMultimodal(Emotion_ multimodal) {
        this.multimodal = multimodal;
    }
}
