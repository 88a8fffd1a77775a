package bratebex.mapx;

/**
 * Lambert azimuthal equal-area projection on a sphere, centred on lat0, lon0.
 */
public class AzimuthalEqualArea extends Mapx {

    private double sin_phi1;
    private double cos_phi1;

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public AzimuthalEqualArea() {
    }

    /**
     * Computes the sine and cosine of lat0.
     */
    public void initialize() {
        // lat0 is in degrees, while geo_to_xy receives radians, so the conversion is done once
        // here.
        sin_phi1 = Math.sin(Math.toRadians(lat0));
        cos_phi1 = Math.cos(Math.toRadians(lat0));
    }

    protected double[] geo_to_xy(double phi, double lam) {
        // The denominator is 1 plus the cosine of the distance from the centre. It is zero at the
        // antipode of lat0, lon0, where k becomes infinite.
        double k = Math.sqrt(2 / (1 + sin_phi1 * Math.sin(phi) + cos_phi1 * Math.cos(phi) * Math.cos(lam)));
        return new double[] {Rg * k * Math.cos(phi) * Math.sin(lam),
                Rg * k * (cos_phi1 * Math.sin(phi) - sin_phi1 * Math.cos(phi) * Math.cos(lam))};
    }
}
