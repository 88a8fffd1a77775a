package bratebex.mapx;

/**
 * Orthographic projection on a sphere, centred on lat0, lon0.
 */
public class Orthographic extends Mapx {

    private double sin_phi1;
    private double cos_phi1;

    /**
     * Constructor; <code>MapMaker</code> sets the parameters.
     */
    public Orthographic() {
    }

    /**
     * Computes the sine and cosine of lat0.
     */
    public void initialize() {
        sin_phi1 = Math.sin(Math.toRadians(lat0));
        cos_phi1 = Math.cos(Math.toRadians(lat0));
    }

    protected double[] geo_to_xy(double phi, double lam) {
        // Points beyond the horizon of lat0, lon0 also land inside radius Rg and overlap the near
        // side.
        return new double[] {Rg * Math.cos(phi) * Math.sin(lam),
                Rg * (cos_phi1 * Math.sin(phi) - sin_phi1 * Math.cos(phi) * Math.cos(lam))};
    }
}
