package bratebex.mapx;

/**
 * Lambert conic conformal projection on an ellipsoid, with standard parallels
 * lat0 and lat1 and origin latitude lat0; the cone is tangent at lat0 where lat1
 * is not given or equals lat0.
 */
public class LambertConicConformalEllipsoid extends Mapx {

    private double n;
    private double F;
    private double rho0;

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public LambertConicConformalEllipsoid() {
    }

    /**
     * Computes the cone constant and the radius at the origin.
     */
    public void initialize() {
        e2 = eccentricity * eccentricity;
        double phi0 = Math.toRadians(lat0);
        double phi1 = Math.toRadians(lat1);
        double m0 = m(phi0);
        double t0 = t(phi0);
        // 999 marks lat1 as not given. In that case, as when lat1 equals lat0, the secant formula
        // would be 0/0, so the tangent cone uses n = sin lat0.
        if (lat1 == 999 || lat1 == lat0) {
            n = Math.sin(phi0);
        } else {
            n = (Math.log(m0) - Math.log(m(phi1))) / (Math.log(t0) - Math.log(t(phi1)));
        }
        // In the tangent case lat0 = 0 gives n = 0, which makes F infinite.
        F = m0 / (n * Math.pow(t0, n));
        rho0 = Rg * F * Math.pow(t0, n);
    }

    protected double[] geo_to_xy(double phi, double lam) {
        double rho = Rg * F * Math.pow(t(phi), n);
        double theta = n * lam;
        // y is measured from the origin at lat0, so points on lat0 along lon0 get y = 0.
        return new double[] {rho * Math.sin(theta), rho0 - rho * Math.cos(theta)};
    }
}
