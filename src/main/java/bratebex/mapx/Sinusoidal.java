package bratebex.mapx;

/**
 * Sinusoidal projection on a sphere.
 */
public class Sinusoidal extends Mapx {

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public Sinusoidal() {
    }

    /**
     * Sinusoidal needs no constants.
     */
    public void initialize() {
    }

    protected double[] geo_to_xy(double phi, double lam) {
        // Example: lat 45 lon 60 gives x = 6371.228 * 1.0472 * 0.7071 = 4717.77.
        return new double[] {Rg * lam * Math.cos(phi), Rg * phi};
    }
}
