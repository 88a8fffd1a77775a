/*
 * Projects latitude and longitude onto a Lambert azimuthal equal-area plane on an ellipsoid.
 * initialize turns lat0 into authalic constants that geo_to_xy reuses for every point, so it must
 * run after the parameters are stored and before any point is projected. A centre at either pole
 * uses a separate radial formula.
 */
package bratebex.mapx;

/**
 * Lambert azimuthal equal-area projection on an ellipsoid, centred on lat0, lon0.
 */
public class AzimuthalEqualAreaEllipsoid extends Mapx {

    private double qp;
    private double Rq;
    private double sin_beta1;
    private double cos_beta1;
    private double D;

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public AzimuthalEqualAreaEllipsoid() {
    }

    /**
     * Computes the authalic constants for the centre lat0.
     */
    public void initialize() {
        // m and q read e2, so it is set before qp, beta1 and D.
        e2 = eccentricity * eccentricity;
        qp = q(Math.PI / 2);
        Rq = Rg * Math.sqrt(qp / 2);
        double beta1 = Math.asin(q(Math.toRadians(lat0)) / qp);
        sin_beta1 = Math.sin(beta1);
        cos_beta1 = Math.cos(beta1);
        D = Rg * m(Math.toRadians(lat0)) / (Rq * cos_beta1);
    }

    protected double[] geo_to_xy(double phi, double lam) {
        // At a pole both m(lat0) and cos_beta1 are near zero, so D is a ratio of two tiny numbers;
        // this branch works from qp and q alone.
        if (Math.abs(lat0) == 90) {
            double rho = Rg * Math.sqrt(lat0 > 0 ? qp - q(phi) : qp + q(phi));
            return new double[] {rho * Math.sin(lam), (lat0 > 0 ? -rho : rho) * Math.cos(lam)};
        }
        double beta = Math.asin(q(phi) / qp);
        double B = Rq * Math.sqrt(2 / (1 + sin_beta1 * Math.sin(beta) + cos_beta1 * Math.cos(beta) * Math.cos(lam)));
        return new double[] {B * D * Math.cos(beta) * Math.sin(lam),
                B / D * (cos_beta1 * Math.sin(beta) - sin_beta1 * Math.cos(beta) * Math.cos(lam))};
    }
}
