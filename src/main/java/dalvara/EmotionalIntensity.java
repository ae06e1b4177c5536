/*
 * Builds a 6×6 intensity matrix as the outer product of the multimodal and OCC emotion arrays.
 */
package dalvara;

public class EmotionalIntensity {
    OCCEmotion occ;
    MultiModalInput multi;
    double[][] intensityVec=new double[6][6];

    protected double[][] getIntensityVec() {
        return intensityVec;
    }

    protected void setIntensityVec(double[][] intensityVec) {
        this.intensityVec = intensityVec;
    }

    protected EmotionalIntensity(MultiModalInput m, OCCEmotion o){
        occ=o;
        multi=m;
        int i,j;
        for(i=0;i<6;i++)
            for(j=0;j<6;j++)
                this.intensityVec[i][j]=multi.multimodal.emotionList[i]*occ.emotion.emotionList[j];
    }
    protected OCCEmotion getOcc() {
        return occ;
    }
    protected void setOcc(OCCEmotion occ) {
        this.occ = occ;
    }

}
