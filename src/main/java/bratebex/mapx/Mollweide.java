package bratebex.mapx;

/**
 * Mollweide projection on a sphere.
 */
public class Mollweide extends Mapx {

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public Mollweide() {
    }

    /**
     * Mollweide needs no constants.
     */
    public void initialize() {
    }

    protected double[] geo_to_xy(double phi, double lam) {
        // theta solves 2 theta + sin 2 theta = pi sin phi; the poles give +-pi/2
        double theta = Math.signum(phi) * Math.PI / 2;
        if (Math.abs(phi) < Math.PI / 2) {
            double t = phi; // 2 theta, by Newton's iteration
            // Capped at 100 steps, since convergence slows near the poles; theta keeps the last t.
            for (int i = 0; i < 100; i++) {
                // Newton step on t + sin t - pi sin phi. The derivative 1 + cos t is zero only at
                // t = +-pi, which is why the poles are handled before the loop.
                double d = (t + Math.sin(t) - Math.PI * Math.sin(phi)) / (1 + Math.cos(t));
                t -= d;
                if (Math.abs(d) < 1e-12) {
                    break;
                }
            }
            theta = t / 2;
        }
        return new double[] {2 * Math.sqrt(2) / Math.PI * Rg * lam * Math.cos(theta),
                Math.sqrt(2) * Rg * Math.sin(theta)};
    }
}
