package bratebex.mapx;

/**
 * Cylindrical equidistant projection on a sphere, with standard parallel lat0.
 */
public class CylindricalEquidistant extends Mapx {

    private double cos_phi1;

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public CylindricalEquidistant() {
    }

    /**
     * Computes the cosine of the standard parallel.
     */
    public void initialize() {
        cos_phi1 = Math.cos(Math.toRadians(lat0));
    }

    protected double[] geo_to_xy(double phi, double lam) {
        // y is meridian arc length, Rg times phi. Example: lat 45 gives 6371.228 * 0.7854 =
        // 5003.95.
        return new double[] {Rg * lam * cos_phi1, Rg * phi};
    }
}
