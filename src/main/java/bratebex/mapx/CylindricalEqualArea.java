package bratebex.mapx;

/**
 * Cylindrical equal-area projection on a sphere, with standard parallel lat0.
 */
public class CylindricalEqualArea extends Mapx {

    private double cos_phi1;

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public CylindricalEqualArea() {
    }

    /**
     * Computes the cosine of the standard parallel.
     */
    public void initialize() {
        cos_phi1 = Math.cos(Math.toRadians(lat0));
    }

    protected double[] geo_to_xy(double phi, double lam) {
        // Example: Rg 6371.228, lat0 30, lon 60 gives x = 6371.228 * 1.0472 * 0.8660 = 5778.07.
        // With lat0 at a pole, y grows without bound.
        return new double[] {Rg * lam * cos_phi1, Rg * Math.sin(phi) / cos_phi1};
    }
}
