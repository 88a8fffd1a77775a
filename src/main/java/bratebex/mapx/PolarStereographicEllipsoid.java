package bratebex.mapx;

/**
 * Polar stereographic projection on an ellipsoid. lat0 is 90 (north) or -90 (south);
 * the scale is true at lat1 where given, else at the pole.
 */
public class PolarStereographicEllipsoid extends Mapx {

    private double kz;

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public PolarStereographicEllipsoid() {
    }

    /**
     * Computes the scale constant from the latitude of true scale.
     */
    public void initialize() {
        e2 = eccentricity * eccentricity;
        double e = eccentricity;
        // With true scale at the pole, m/t would be 0/0, so the closed pole form is used.
        if (lat1 == 999 || Math.abs(lat1) == 90) {
            kz = 2 * Rg / Math.sqrt(Math.pow(1 + e, 1 + e) * Math.pow(1 - e, 1 - e));
        } else {
            // In the south lat1 is negated, matching geo_to_xy, which projects the mirror image of
            // the north.
            double phis = Math.toRadians(lat0 > 0 ? lat1 : -lat1);
            kz = Rg * m(phis) / t(phis);
        }
    }

    protected double[] geo_to_xy(double phi, double lam) {
        if (lat0 > 0) {
            double rho = kz * t(phi);
            return new double[] {rho * Math.sin(lam), -rho * Math.cos(lam)};
        }
        // t(-phi) treats the south as the mirror image of the north.
        double rho = kz * t(-phi);
        return new double[] {rho * Math.sin(lam), rho * Math.cos(lam)};
    }
}
