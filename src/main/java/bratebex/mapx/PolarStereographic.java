package bratebex.mapx;

/**
 * Polar stereographic projection on a sphere. lat0 is 90 (north) or -90 (south);
 * the scale is true at lat1 where given, else at the pole.
 */
public class PolarStereographic extends Mapx {

    private double kz; // R (1 + sin phi_c), with |phi_c| in the south

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public PolarStereographic() {
    }

    /**
     * Computes the scale constant from the latitude of true scale.
     */
    public void initialize() {
        // 999 means lat1 was not given, and the scale is then true at the pole lat0.
        double phis = lat1 == 999 ? lat0 : lat1;
        // In the south the latitude is taken as positive so the same form serves both poles.
        // Example: lat1 70 gives Rg * (1 + 0.9397).
        kz = Rg * (1 + Math.sin(Math.toRadians(lat0 > 0 ? phis : Math.abs(phis))));
    }

    protected double[] geo_to_xy(double phi, double lam) {
        if (lat0 > 0) {
            double rho = kz * Math.tan(Math.PI / 4 - phi / 2);
            return new double[] {rho * Math.sin(lam), -rho * Math.cos(lam)};
        }
        // In the north lon0 runs down from the pole; in the south it runs up.
        double rho = kz * Math.tan(Math.PI / 4 + phi / 2);
        return new double[] {rho * Math.sin(lam), rho * Math.cos(lam)};
    }
}
