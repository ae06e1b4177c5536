/*
 * Maps a six-value core-affect vector to pleasure, arousal and dominance using fixed linear
 * weights.
 */
package dalvara;

public class PADEmotion {
    CoreAffect ca;
    double P_alfa; // pleasure
    double P_beta; // arousal
    double P_gama; // dominance
    protected PADEmotion(CoreAffect c){
        ca=c;
        // Each axis is a weighted sum over happy, sad, anger, fear, disgust, surprise; a vector
        // with only happy = 1 gives 0.81, 0.67 and 0.46. The results stay unbounded until
        // EmotionState applies tanh.
        P_alfa=0.81*ca.caVec[0]-0.63*ca.caVec[1]-0.51*ca.caVec[2]-0.64*ca.caVec[3]-0.6*ca.caVec[4]+0.4*ca.caVec[5];
        P_beta=0.67*ca.caVec[0]-0.27*ca.caVec[1]+0.59*ca.caVec[2]+0.7*ca.caVec[3]-0.35*ca.caVec[4]+0.67*ca.caVec[5];
        P_gama=0.46*ca.caVec[0]-0.33*ca.caVec[1]+0.25*ca.caVec[2]-0.43*ca.caVec[3]+0.11*ca.caVec[4]-0.13*ca.caVec[5];
    }

    protected double getP_alfa() {
        return P_alfa;
    }
    protected void setP_alfa(double p_alfa) {
        P_alfa = p_alfa;
    }
    protected double getP_beta() {
        return P_beta;
    }
    protected void setP_beta(double p_beta) {
        P_beta = p_beta;
    }
    protected double getP_gama() {
        return P_gama;
    }
    protected void setP_gama(double p_gama) {
        P_gama = p_gama;
    }

}
