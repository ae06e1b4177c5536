/*
 * Converts five trait scores into PAD values; the generator's (0.5, 0, 0.9, 0.5, 0.2) gives
 * pleasure 0.522.
 */
package dalvara;

public class Personality {
    double pleasure;
    double arousal;
    double dominance;

    protected Personality(double O, double C, double E, double A, double N){
        pleasure=0.21*E+0.59*A+0.19*N;
        arousal=0.15*O+0.3*A-0.57*N;
        dominance=0.25*O+0.17*C+0.6*E-0.32*A;
    }
}
