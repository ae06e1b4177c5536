/*
 * Carries six basic-emotion scores both as named fields and as an index-ordered array.
 */
package dalvara;

public class Emotion_ {
    double Happy;//0
    double Sad;//1
    double Anger;//2
    double Fear;//3
    double Disgust;//4
    double Surprise;//5
    double emotionList[];

    protected double[] getEmotionList() {
        return emotionList;
    }

    protected void setEmotionList(double[] emotionList) {
        this.emotionList = emotionList;
    }

    protected Emotion_(double h, double s, double a, double f, double d, double Sur){
        emotionList=new double[6];
        Happy=h;
        Sad=s;
        Anger=a;
        Fear=f;
        Disgust=d;
        Surprise=Sur;
        // The array mirrors the fields in the order happy, sad, anger, fear, disgust, surprise,
        // and other classes index into it.
        emotionList[0]=Happy;
        emotionList[1]=Sad;
        emotionList[2]=Anger;
        emotionList[3]=Fear;
        emotionList[4]=Disgust;
        emotionList[5]=Surprise;
    }
    protected Emotion_ (double[] emoList){
        // Only the array is set here, so the named fields keep their default 0.0.
        emotionList=emoList;
    }
}
