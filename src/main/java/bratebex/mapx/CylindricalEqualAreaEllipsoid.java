package bratebex.mapx;

/**
 * Cylindrical equal-area projection on an ellipsoid, with standard parallel lat0.
 */
public class CylindricalEqualAreaEllipsoid extends Mapx {

    private double k0;

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public CylindricalEqualAreaEllipsoid() {
    }

    /**
     * Computes the scale along the standard parallel.
     */
    public void initialize() {
        // e2 is set before m and q, which read it.
        e2 = eccentricity * eccentricity;
        k0 = m(Math.toRadians(lat0));
    }

    protected double[] geo_to_xy(double phi, double lam) {
        // x stretches by k0 while y shrinks by 1/(2 k0), which keeps areas true.
        return new double[] {Rg * k0 * lam, Rg * q(phi) / (2 * k0)};
    }
}
