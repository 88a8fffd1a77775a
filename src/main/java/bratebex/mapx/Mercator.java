package bratebex.mapx;

/**
 * Mercator projection on a sphere.
 */
public class Mercator extends Mapx {

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public Mercator() {
    }

    /**
     * Mercator needs no constants.
     */
    public void initialize() {
    }

    protected double[] geo_to_xy(double phi, double lam) {
        // At lat -90 tan is 0, so y is negative infinity.
        return new double[] {Rg * lam, Rg * Math.log(Math.tan(Math.PI / 4 + phi / 2))};
    }
}
