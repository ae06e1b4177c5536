/*
 * Bounds a PAD emotion into (-1, 1) on each axis with tanh, optionally adding a previous state so
 * that repeated updates accumulate.
 */
package dalvara;

public class EmotionState {
    PADEmotion e;
    CoreAffect ca;
    EmotionState prev;
    Personality p;
    double state_a; // alfa^v_t
    double state_b; // beta^v_t
    double state_g; // gama^v_t

    protected EmotionState(PADEmotion E, CoreAffect CA, Personality P){
        e=E;
        ca=CA;
        p=P;
        // Starting from zero, the initial state is just tanh of each PAD value; for example,
        // P_alfa 0.81 gives 0.6696.
        state_a=Math.tanh(0+e.P_alfa);
        state_b=Math.tanh(0+e.P_beta);
        state_g=Math.tanh(0+e.P_gama);
    }
    protected PADEmotion getE() {
        return e;
    }
    protected void setE(PADEmotion e) {
        this.e = e;
    }
    protected CoreAffect getCa() {
        return ca;
    }
    protected void setCa(CoreAffect ca) {
        this.ca = ca;
    }
    protected EmotionState getPrev() {
        return prev;
    }
    protected void setPrev(EmotionState prev) {
        this.prev = prev;
    }
    protected Personality getP() {
        return p;
    }
    protected void setP(Personality p) {
        this.p = p;
    }
    protected double getState_a() {
        return state_a;
    }
    protected void setState_a(double state_a) {
        this.state_a = state_a;
    }
    protected double getState_b() {
        return state_b;
    }
    protected void setState_b(double state_b) {
        this.state_b = state_b;
    }
    protected double getState_g() {
        return state_g;
    }
    protected void setState_g(double state_g) {
        this.state_g = state_g;
    }
    protected void setEmotionState(){
        // With no predecessor, one is built from the same inputs, so the first update gives
        // tanh(tanh(p) + p); for p = 0.81 that is tanh(0.6696 + 0.81) ≈ 0.901.
        if(prev==null) {
            prev = new EmotionState(e, ca, p);
        }

        state_a=Math.tanh(prev.state_a+e.P_alfa);
        state_b=Math.tanh(prev.state_b+e.P_beta);
        state_g=Math.tanh(prev.state_g+e.P_gama);

        // After this, prev is this object, so each later call feeds the current state back in as
        // tanh(state + p).
        prev=this;

    }
}
