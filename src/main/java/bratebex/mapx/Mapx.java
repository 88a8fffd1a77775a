package bratebex.mapx;

/**
 * <code>Mapx</code> is a map projection made by <code>MapMaker</code>.
 * It holds the parameters of an mpp file and turns latitude and
 * longitude into map coordinates u, v with <code>geo_to_map</code>.
 * Each projection supplies its own x, y.
 *
 * @see MapMaker
 */
public abstract class Mapx {

    public String projection_name; /** Map projection type. */
    public float lat0; /** Projection reference latitude. */
    public float lon0; /** Projection reference longitude. */
    public float lat1; /** Secondary reference latitude, 999 when not given. */
    public float lon1; /** Secondary reference longitude, 999 when not given. */
    public float rotation; /** Clockwise rotation of north (degrees). */
    public float scale; /** Map scale factor (1=unit scale). */
    public float center_lat; /** Latitude of center of map image. */
    public float center_lon; /** Longitude of center of map image. */
    public float south; /** Latitude of south boundary of region to plot. */
    public float north; /** Latitude of north boundary of region to plot. */
    public float east; /** Longitude of east boundary of region to plot. */
    public float west; /** Longitude of west boundary of region to plot. */
    public float lat_interval; /** Graticule spacing in Latitude. */
    public float lon_interval; /** Graticule spacing in Longitude. */
    public float label_lat; /** Latitude around which graticule labels are placed. */
    public float label_lon; /** Longitude around which graticule labels are placed. */
    public int cil_detail; /** Detail level of the continents to be plotted. */
    public int bdy_detail; /** Detail level of the political boundaries to be plotted. */
    public int riv_detail; /** Detail level of the rivers to be plotted. */
    public float equatorial_radius; /** Equatorial radius. */
    public float eccentricity; /** Eccentricity. */

    /**
     * T00..T11 is the rotation matrix that reinit sets; u0, v0 are the rotated x, y of the map
     * centre.
     */
    protected double T00;
    protected double T01;
    protected double T10;
    protected double T11;
    protected double u0;
    protected double v0;
    protected double Rg; // radius in map units
    protected double e2; // eccentricity squared, set by the ellipsoid projections

    /**
     * Stores the parameters, in the order that <code>MapMaker</code> passes them,
     * and sets the radius in map units.
     */
    public void reset(String projection_name, float lat0, float lon0, float lat1, float lon1, float rotation,
                      float scale, float center_lat, float center_lon, float south, float north,
                      float east, float west, float lat_interval, float lon_interval,
                      float label_lat, float label_lon, int cil_detail, int bdy_detail, int riv_detail,
                      float equatorial_radius, float eccentricity) {
        // Afterwards initialize must run and then reinit, because both read these fields and Rg.
        this.projection_name = projection_name;
        this.lat0 = lat0;
        this.lon0 = lon0;
        this.lat1 = lat1;
        this.lon1 = lon1;
        this.rotation = rotation;
        this.scale = scale;
        this.center_lat = center_lat;
        this.center_lon = center_lon;
        this.south = south;
        this.north = north;
        this.east = east;
        this.west = west;
        this.lat_interval = lat_interval;
        this.lon_interval = lon_interval;
        this.label_lat = label_lat;
        this.label_lon = label_lon;
        this.cil_detail = cil_detail;
        this.bdy_detail = bdy_detail;
        this.riv_detail = riv_detail;
        this.equatorial_radius = equatorial_radius;
        this.eccentricity = eccentricity;
        // The radius is divided by scale, so a larger scale gives a smaller map. Example: 6371.228
        // / 25 = 254.849.
        Rg = (double) equatorial_radius / scale;
    }

    /**
     * Computes the projection's own constants from the stored parameters.
     */
    public abstract void initialize();

    /**
     * Places the map: sets the rotation and puts the map's center at (0, 0).
     */
    public void reinit() {
        // With theta 90, north (0, 1) maps to u = 1, v = 0, so north turns clockwise.
        double theta = Math.toRadians(rotation);
        T00 = Math.cos(theta);
        T01 = Math.sin(theta);
        T10 = -Math.sin(theta);
        T11 = Math.cos(theta);
        // The offset must be zero while the centre is projected; otherwise the old offset would be
        // subtracted from it.
        u0 = 0;
        v0 = 0;
        // The projection's constants must already exist here, so initialize has to run first. From
        // then on the centre maps to (0, 0).
        double[] center = geo_to_map(center_lat, center_lon);
        u0 = center[0];
        v0 = center[1];
    }

    /**
     * Converts a latitude and longitude to map coordinates.
     *
     * @param lat latitude (degrees)
     * @param lon longitude (degrees)
     * @return the pair u, v
     */
    public double[] geo_to_map(double lat, double lon) {
        double lam = lon - lon0;
        // Wraps lam into -180 up to but not including 180. Example: lon -170 with lon0 170 gives
        // -340, and floor(-160/360) = -1 turns it into 20.
        lam -= 360 * Math.floor((lam + 180) / 360);
        double[] xy = geo_to_xy(Math.toRadians(lat), Math.toRadians(lam));
        // The rotation is applied first and the centre offset second; u0, v0 are already in
        // rotated coordinates.
        return new double[] {T00 * xy[0] + T01 * xy[1] - u0, T10 * xy[0] + T11 * xy[1] - v0};
    }

    /**
     * Gives the projection's x (east) and y (north) in map units.
     *
     * @param phi latitude (radians)
     * @param lam longitude from lon0, in -pi..pi (radians)
     */
    protected abstract double[] geo_to_xy(double phi, double lam);

    /** m(phi) of the ellipsoid. */
    protected double m(double phi) {
        // e2 is 0 unless an ellipsoid projection set it, and with 0 this is plain cos phi.
        double sin_phi = Math.sin(phi);
        return Math.cos(phi) / Math.sqrt(1 - e2 * sin_phi * sin_phi);
    }

    /** t(phi) of the ellipsoid. */
    protected double t(double phi) {
        // At phi = -pi/2 the tangent grows without bound; at pi/2 it is near zero.
        double e_sin_phi = eccentricity * Math.sin(phi);
        return Math.tan(Math.PI / 4 - phi / 2)
                / Math.pow((1 - e_sin_phi) / (1 + e_sin_phi), eccentricity / 2.0);
    }

    /** q(phi) of the ellipsoid. */
    protected double q(double phi) {
        double sin_phi = Math.sin(phi);
        double e = eccentricity;
        // Needs nonzero eccentricity, because with 0 the log term is infinity times zero, which is
        // NaN. q is odd in phi and reaches its largest value qp at pi/2.
        return (1 - e2) * (sin_phi / (1 - e2 * sin_phi * sin_phi)
                - 1 / (2 * e) * Math.log((1 - e * sin_phi) / (1 + e * sin_phi)));
    }
}
