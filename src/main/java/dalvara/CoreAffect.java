/*
 * Holds a six-value core-affect vector in the order happy, sad, anger, fear, disgust, surprise.
 * The vector is taken either from the diagonal of an intensity matrix or from an emotion's named
 * fields.
 */
package dalvara;

public class CoreAffect {
    EmotionalIntensity ei;
    double[] caVec=new double[6];
    protected CoreAffect(EmotionalIntensity e){
        ei=e;
        int i;
        for(i=0;i<6;i++)
            caVec[i]=ei.intensityVec[i][i];
    }
    protected CoreAffect(Emotion_ e){
        caVec[0]=e.Happy;
        caVec[1]=e.Sad;
        caVec[2]=e.Anger;
        caVec[3]=e.Fear;
        caVec[4]=e.Disgust;
        caVec[5]=e.Surprise;
    }
    protected double[] getCaVec() {
        return caVec;
    }
    protected void setCaVec(double[] caVec) {
        this.caVec = caVec;
    }
}
