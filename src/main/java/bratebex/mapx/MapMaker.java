package bratebex.mapx;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StreamTokenizer;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * <code>MapMaker</code> is a <code>Mapx</code> factory for java.
 * This class will read a .mpp projection file and create
 * a corresponding map projection for use in programs.
 * It will do this from either a local file, or using
 * a URL, or from a set of parameters
 *
 * @see Mapx
 * 
 */
public class MapMaker {

    public String map_projection_name = "NONE"; /** Map projection type. */
    public float lat0 = 0.0f; /** Projection reference latitude. */
    public float lon0 = 0.0f; /** Projection reference longitude. */
    /**
     * 999 is what lat1 and lon1 hold when a fresh instance reads an mpp file that omits them.
     */
    public float lat1 = 999.0f; /** Secondary reference latitude. */
    public float lon1 = 999.0f; /** Secondary reference longitude. */
    public float rotation = 0.0f; /** Clockwise rotation of north (degrees). */
    public float scale = 1.0f; /** Map scale factor (1=unit scale). */
    public float center_lat = 0.0f; /** Latitude of center of map image. */
    public float center_lon = 0.0f; /** Longitude of center of map image. */
    public float south = -90.0f; /** Latitude of south boundary of region to plot. */
    public float north = 90.0f; /** Latitude of north boundary of region to plot. */
    public float west = -180.0f; /** Longitude of west boundary of region to plot. */
    public float east = 180.0f; /** Longitude of east boundary of region to plot. */
    public float lat_interval = 30.0f; /** Graticule spacing in Latitude. */
    public float lon_interval = 30.0f; /** Graticule spacing in Longitude. */
    public float label_lat = 0.0f; /** Latitude around which graticule labels are placed. */
    public float label_lon = 0.0f; /** Longitude around which graticule labels are placed. */
    public int cil_detail = 1; /** Detail level of the continents to be plotted. */
    public int bdy_detail = 0; /** Detail level of the political boundaries to be plotted. */
    public int riv_detail = 0; /** Detail level of the rivers to be plotted. */
    public float equatorial_radius = 6371.228F; /** Equatorial radius. */
    public float eccentricity = 0.08227167F; /** Eccentricity. */
    /**
     * Same literal as the eccentricity initializer and the default passed by the shorter
     * createMapx overloads.
     */
    private final float default_eccentricity = 0.08227167F;
    private final float default_equatorial_radius = 6371.228F;

    private final int TRUE = 0; // fancy true
    /**
     * -1 equals StreamTokenizer.TT_EOF, so comparing a token type with FALSE tests for end of
     * stream.
     */
    private final int FALSE = -1; // fancy false

    private double T00;
    private double T01;
    private double T10;
    private double T11;
    private double u0;
    private double v0;
    private boolean map_stradles_180;
    private double e2;
    private double e4;
    private double e6;
    private double e8;
    private double qp;
    private double Rq;
    private double q1;
    private double Rg;
    private double sin_phi1;
    private double cos_phi1;
    private double sin_phi0;
    private double cos_phi0;
    private double sin_lam1;
    private double cos_lam1;
    private double beta1;
    private double sin_beta1;
    private double cos_beta1;
    private double D;
    private double phis;
    private double kz;
    private double rho0;
    private double n;
    private double F;
    private double m0;
    private double m1;
    private double t0;
    private double t1;
    private String projection_name;
    private Mapx current;

    /**
     * Constructor.
     * Creates a simple map with all of the default parameters.
     * You'll probably want to change all of these to keep
     * yourself sane.
     */
    public MapMaker() {
    }

    /**
     * Read data from an mpp file and use them to create the appropriate Mapx.
     */
    public Mapx createMapx(String filename) {
        File fp = new File(filename);

        //
        // See if the file exists, is a normal file, and is readable...
        //
        if (!fp.exists()) {
            // exists is tested before isFile so that a missing path and a directory give different
            // messages. Each failure returns null instead of throwing.
            System.out.println(filename + " DOES NOT EXIST.");
            return null;
        }
        if (!fp.isFile()) {
            System.out.println(filename + " IS NOT A FILE.");
            return null;
        }
        if (!fp.canRead()) {
            System.out.println(filename + " IS NOT READABLE.");
            return null;
        }

        // ...set up the stream tokenizer to read in the numbers stored on the
        // .mpp files properly...
        StreamTokenizer st;
        FileInputStream in;
        try {
            in = new FileInputStream(fp);
            st = new StreamTokenizer(in);
            st.slashStarComments(true);
            // Required for the checks against TT_EOL in createMapx(StreamTokenizer). Without it line
            // breaks are plain whitespace and never reach the parser.
            st.eolIsSignificant(true);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("There was a problem creating the input stream tokenizer.");
            return null;
        }

        return read_and_close(st, in);
    }

    /**
     * Read information to create a Mapx from a URL pointing to an mpp file.
     * The URL contents are read through a StreamTokenizer.
     */
    public Mapx createMapx(URL u) {

        // ...open a connection to the URL...
        try {
            // An IOException here returns null before any reading. The stream used below is opened
            // separately by openStream.
            u.openConnection();
            System.out.println("opened URL connection just fine");
        } catch (IOException e) {
            System.out.println("error opening URL connection");
            return null;
        }

        // ...set up the stream tokenizer to read the mpp puppies...
        StreamTokenizer st;
        BufferedInputStream in;
        try {
            in = new BufferedInputStream(u.openStream());
            st = new StreamTokenizer(in);
            st.slashStarComments(true);
            st.eolIsSignificant(true);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("There was a problem creating the input stream tokenizer.");
            return null;
        }

        return read_and_close(st, in);
    }

    /**
     * Build a URL from a prefix and a name and create a Mapx from
     * the mpp file it points to.
     */
    public Mapx createMapx(String prefix, String urlName) {
        URL u = null;

        try {
            // The parts are joined with no separator, so the prefix must end with its own
            // separator. A malformed result gives null.
            u = new URL(prefix + urlName);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("error creating URL " + prefix + urlName);
            return null;
        }

        return createMapx(u);
    }

    /**
     * Reads the Mapx from st and then closes the stream that st reads.
     */
    private Mapx read_and_close(StreamTokenizer st, InputStream in) {
        try {
            return createMapx(st);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Reads data in an mpp file and returns an initialized Mapx.
     */
    public Mapx createMapx(StreamTokenizer st) {
        // Expected layout, one group per line: name; lat0 lon0 [lat1 [lon1]]; rotation; scale;
        // center_lat center_lon; south north; west east; lat_interval lon_interval; label_lat
        // label_lon; cil bdy riv. After that come an optional radius line and then an optional
        // eccentricity line.
        try {
            // ...get map projection type (actually projection name)...
            st.nextToken();
            // The default tokenizer ends a word at whitespace and treats '_' as an ordinary
            // character, so only the first word of the name reaches standard_name. A following
            // word trips the end-of-line check below. A number in this position leaves sval null,
            // so standard_name throws and the catch returns null.
            map_projection_name = standard_name(st.sval);
            // With end-of-line reporting on, a line break comes back as the token 10
            // (StreamTokenizer.TT_EOL). Each such check expects a line to end here. A mismatch
            // only prints a message, and parsing goes on from wherever the tokenizer stands.
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                System.out.println("Invalid mpp file format on line " + st.lineno());
            }

            // ...get latitude and longitude of specified points...
            // first lat0, lon0
            st.nextToken();
            lat0 = (float) st.nval;
            st.nextToken();
            lon0 = (float) st.nval;
            // then lat1, lon1
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                lat1 = (float) st.nval;
                if (StreamTokenizer.TT_EOL != st.nextToken()) {
                    lon1 = (float) st.nval;
                    if (StreamTokenizer.TT_EOL != st.nextToken()) {
                        System.out.println("Invalid mpp file format on line " + st.lineno());
                    }
                }
            }

            // ...get rotation and scale of mapview...
            st.nextToken();
            rotation = (float) st.nval;
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                System.out.println("Invalid mpp file format on line " + st.lineno());
            }
            st.nextToken();
            scale = (float) st.nval;
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                System.out.println("Invalid mpp file format on line " + st.lineno());
            }

            // ...get center lat and lon...
            st.nextToken();
            center_lat = (float) st.nval;
            st.nextToken();
            center_lon = (float) st.nval;
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                System.out.println("Invalid mpp file format on line " + st.lineno());
            }

            // ...get lat window (south_lat, north_lat)...
            st.nextToken();
            south = (float) st.nval;
            st.nextToken();
            north = (float) st.nval;
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                System.out.println("Invalid mpp file format on line " + st.lineno());
            }

            // ...get lon window (west_lon, east_lon)...
            st.nextToken();
            west = (float) st.nval;
            st.nextToken();
            east = (float) st.nval;
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                System.out.println("Invalid mpp file format on line " + st.lineno());
            }

            // ...get lat/lon line intervals...
            st.nextToken();
            lat_interval = (float) st.nval;
            st.nextToken();
            lon_interval = (float) st.nval;
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                System.out.println("Invalid mpp file format on line " + st.lineno());
            }

            // ...get lat/lon label centers...
            st.nextToken();
            label_lat = (float) st.nval;
            st.nextToken();
            label_lon = (float) st.nval;
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                System.out.println("Invalid mpp file format on line " + st.lineno());
            }

            // ...get cil_detail, bdy_detail, riv_detail...
            st.nextToken();
            cil_detail = (int) st.nval;
            st.nextToken();
            bdy_detail = (int) st.nval;
            st.nextToken();
            riv_detail = (int) st.nval;
            if (StreamTokenizer.TT_EOL != st.nextToken()) {
                System.out.println("Invalid mpp file format on line " + st.lineno());
            }

            // ...get optional parameters - may not be there...
            // End of stream or a blank line (a line break in place of a value) ends them.
            if (FALSE == st.nextToken() || StreamTokenizer.TT_EOL == st.ttype) {
            } else {
                // ...get equatorial radius...
                equatorial_radius = (float) st.nval;
                if (StreamTokenizer.TT_EOL != st.nextToken()) {
                    System.out.println("Invalid mpp file format on line " + st.lineno());
                }
                // If the stream ends or a blank line follows, eccentricity keeps the value
                // already held by this instance.
                if (FALSE == st.nextToken() || StreamTokenizer.TT_EOL == st.ttype) {
                } else {
                    // ...get eccentricity...
                    eccentricity = (float) st.nval;
                    if (StreamTokenizer.TT_EOL != st.nextToken()) {
                        System.out.println("Invalid mpp file format on line " + st.lineno());
                    }
                }
            }

        } catch (Exception e) {
            // Any exception during parsing, including I/O errors from the stream, gives null
            // rather than a partly read map.
            e.printStackTrace();
            // StreamTokenizer.toString reports the current token and line number, which locates
            // the failure.
            System.out.println("Error reading input parameters from: " + st.toString());
            return null;
        }

        return createMap();
    }

    /**
     * This private routine does all the work.
     */
    private Mapx createMap() {
        Mapx m;

        //
        // Choose the projection based on its name.
        //
        if (map_projection_name.equals("AZIMUTHALEQUALAREA")) {
            // Compared with the spellings standard_name returns. MERCATOR, MOLLWEIDE, ORTHOGRAPHIC
            // and SINUSOIDAL have no aliases there, so they match only after stripping and
            // uppercasing, e.g. "mercator" gives "MERCATOR".
            m = new AzimuthalEqualArea();
        } else if (map_projection_name.equals("CYLINDRICALEQUALAREA")) {
            m = new CylindricalEqualArea();
        } else if (map_projection_name.equals("MERCATOR")) {
            m = new Mercator();
        } else if (map_projection_name.equals("MOLLWEIDE")) {
            m = new Mollweide();
        } else if (map_projection_name.equals("ORTHOGRAPHIC")) {
            m = new Orthographic();
        } else if (map_projection_name.equals("SINUSOIDAL")) {
            m = new Sinusoidal();
        } else if (map_projection_name.equals("CYLINDRICALEQUIDISTANT")) {
            m = new CylindricalEquidistant();
        } else if (map_projection_name.equals("POLARSTEREOGRAPHIC")) {
            m = new PolarStereographic();
        } else if (map_projection_name.equals("POLARSTEREOGRAPHICELLIPSOID")) {
            m = new PolarStereographicEllipsoid();
        } else if (map_projection_name.equals("AZIMUTHALEQUALAREAELLIPSOID")) {
            m = new AzimuthalEqualAreaEllipsoid();
        } else if (map_projection_name.equals("CYLINDRICALEQUALAREAELLIPSOID")) {
            m = new CylindricalEqualAreaEllipsoid();
        } else if (map_projection_name.equals("LAMBERTCONICCONFORMALELLIPSOID")) {
            m = new LambertConicConformalEllipsoid();
        } else {
            System.out.println("initialize: unknown projection " + map_projection_name);
	    System.out.println("valid types are:");
            System.out.println(" Azimuthal Equal-Area");
            System.out.println(" Azimuthal Equal-Area Ellipsoid");
            System.out.println(" Cylindrical Equal-Area\n");
            System.out.println(" Cylindrical Equal-Area Ellipsoid");
            System.out.println(" Cylindrical Equidistant");
            System.out.println(" Lambert Conic Conformal Ellipsoid");
            System.out.println(" Mercator");
            System.out.println(" Mollweide");
            System.out.println(" Orthographic");
            System.out.println(" Polar Stereographic");
            System.out.println(" Polar Stereographic Ellipsoid");
            System.out.println(" Sinusoidal");
            System.out.println(" Or anything reasonably similar.");

            // An unknown projection gives null, not an exception, so every createMapx caller must
            // check for null.
            return null;
        }

        // Every createMapx overload ends here, so the instance fields are the only input to the
        // new map.
        m.reset(map_projection_name, lat0, lon0, lat1, lon1, rotation,
                scale, center_lat, center_lon, south, north,
                east, west, lat_interval, lon_interval,
                label_lat, label_lon, cil_detail, bdy_detail, riv_detail,
                equatorial_radius, eccentricity);
        m.initialize();
        m.reinit();
        return m;
    }

    /**
     * <code>createMapx</code> creates a local Mapx from the given attributes.
     * This method does not use an MPP-File.
     *
     * @param projectionName default = "NONE"
     * @param lat0 default = 0
     * @param lon0 default = 0
     * @param lat1 default = 999
     * @param lon1 default = 999
     * @param rotation default = 0
     * @param scale default = 1
     * @param center_lat default = 0
     * @param center_lon default = 0
     * @param south default = -90
     * @param north default = 90
     * @param west default = -180
     * @param east default = 180
     * @param lat_interval default = 30
     * @param lon_interval default = 30
     * @param label_lat default = 0
     * @param label_lon default = 0
     * @param cil_detail default = 1
     * @param bdy_detail default = 0
     * @param riv_detail default = 0
     * @param equatorial_radius default = 6371.228
     * @param eccentricity default = 0.08227167
     * @return a newly created Map
     */

    public Mapx createMapx(String projectionName, float lat0, float lon0, float lat1, float lon1, float rotation,
                           float scale, float center_lat, float center_lon, float south, float north,
                           float west, float east, float lat_interval, float lon_interval,
                           float label_lat, float label_lon, int cil_detail, int bdy_detail, int riv_detail,
                           float equatorial_radius, float eccentricity) {
        // Fill the Object with values
        // Correct the ProjectionName
        this.map_projection_name = standard_name(projectionName);

        // These writes replace this instance's state. A later file read on the same MapMaker keeps
        // these values for any optional items the file omits.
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

        return createMap();
    }

    /**
     * <code>createMapx</code> creates a local Mapx from the given attributes with the default <code
     * >eccentricity</code> = 0.08227167.
     * This method does not use an MPP-File.
     *
     * @param projectionName default = "NONE"
     * @param lat0 default = 0
     * @param lon0 default = 0
     * @param lat1 default = 999
     * @param lon1 default = 999
     * @param rotation default = 0
     * @param scale default = 1
     * @param center_lat default = 0
     * @param center_lon default = 0
     * @param south default = -90
     * @param north default = 90
     * @param west default = -180
     * @param east default = 180
     * @param lat_interval default = 30
     * @param lon_interval default = 30
     * @param label_lat default = 0
     * @param label_lon default = 0
     * @param cil_detail default = 1
     * @param bdy_detail default = 0
     * @param riv_detail default = 0
     * @param equatorial_radius default = 6371.228
     * @return a newly created Map
     */

    public Mapx createMapx(String projectionName, float lat0, float lon0, float lat1, float lon1, float rotation,
                           float scale, float center_lat, float center_lon, float south, float north,
                           float west, float east, float lat_interval, float lon_interval,
                           float label_lat, float label_lon, int cil_detail, int bdy_detail, int riv_detail,
                           float equatorial_radius) {
        return createMapx(projectionName, lat0, lon0, lat1, lon1, rotation,
                scale, center_lat, center_lon, south, north, west, east, lat_interval, lon_interval,
                label_lat, label_lon, cil_detail, bdy_detail, riv_detail, equatorial_radius, default_eccentricity);
    }

    /**
     * <code>createMapx</code> creates a local Mapx from the given attributes with the default <code
     * >equatorial_radius</code> = 6371.228
     * This method does not use an MPP-File.
     *
     * @param projectionName default = "NONE"
     * @param lat0 default = 0
     * @param lon0 default = 0
     * @param lat1 default = 999
     * @param lon1 default = 999
     * @param rotation default = 0
     * @param scale default = 1
     * @param center_lat default = 0
     * @param center_lon default = 0
     * @param south default = -90
     * @param north default = 90
     * @param west default = -180
     * @param east default = 180
     * @param lat_interval default = 30
     * @param lon_interval default = 30
     * @param label_lat default = 0
     * @param label_lon default = 0
     * @param cil_detail default = 1
     * @param bdy_detail default = 0
     * @param riv_detail default = 0
     * @return a newly created Map
     */

    public Mapx createMapx(String projectionName, float lat0, float lon0, float lat1, float lon1, float rotation,
                           float scale, float center_lat, float center_lon, float south, float north,
                           float west, float east, float lat_interval, float lon_interval,
                           float label_lat, float label_lon, int cil_detail, int bdy_detail, int riv_detail) {
        return createMapx(projectionName, lat0, lon0, lat1, lon1, rotation,
                scale, center_lat, center_lon, south, north, west, east, lat_interval, lon_interval,
                label_lat, label_lon, cil_detail, bdy_detail, riv_detail, default_equatorial_radius, default_eccentricity);
    }

    /**
     * <code>standard_name</code> transforms a given string to a standardized string
     * i.e.
     * <p><ul>
     * <li>su_PpOrt-(p)h_iSc <br>will be resolved to<br>
     * SUPPORTPHISC</ul></p>
     * Wherever you get a strange Name somewhere, you may call this Method to get the
     * standardized name, which Mapx uses ... this name is also used in all the checks ...
     *
     * @param input the String you want to transform
     * @return the standardized valid Mapx-String (if successful)
     */

    public String standard_name(String input) {
        StringTokenizer st;
        int i;
        int count;
        String new_string = "";
        // A null input makes the first StringTokenizer throw. An empty input comes back as "" and
        // matches no projection.
        String new_name = input;

        // First, elimate all _
        st = new StringTokenizer(new_name, "_");
        // StringTokenizer drops delimiters and empty tokens, so joining every token deletes all
        // underscores, including leading, trailing and repeated ones: "__a__b_" becomes "ab".
        count = st.countTokens();
        for (i = 0; i < count; i++) {
            new_string = new_string + st.nextToken();
        }
        new_name = new_string;
        new_string = "";
        System.out.println("New Name is: " + new_name);
        // Second, eliminate all -
        st = new StringTokenizer(new_name, "-");
        count = st.countTokens();
        for (i = 0; i < count; i++) {
            new_string = new_string + st.nextToken();
        }
        new_name = new_string;
        new_string = "";
        // Third, eliminate all SPACES
        st = new StringTokenizer(new_name, " ");
        count = st.countTokens();
        for (i = 0; i < count; i++) {
            new_string = new_string + st.nextToken();
        }
        new_name = new_string;
        new_string = "";
        // Fourth, eliminate all (
        st = new StringTokenizer(new_name, "(");
        count = st.countTokens();
        for (i = 0; i < count; i++) {
            new_string = new_string + st.nextToken();
        }
        new_name = new_string;
        new_string = "";
        // Fifth, eliminate all )
        st = new StringTokenizer(new_name, ")");
        count = st.countTokens();
        for (i = 0; i < count; i++) {
            new_string = new_string + st.nextToken();
        }
        // Uppercasing comes after stripping, and all matching below is on this form. For example,
        // "Polar-Stereographic (Ellipsoid)" becomes "POLARSTEREOGRAPHICELLIPSOID".
        new_name = new_string.toUpperCase();


        // The aliases accept reordered words and an optional SPHERE or ELLIPSOID word. A name
        // matched by no branch is returned stripped and uppercased, so "Lambert" becomes
        // "LAMBERT", which createMap then rejects.
        if (new_name.equals("AZIMUTHALEQUALAREA")
                || new_name.equals("AZIMUTHALEQUALAREASPHERE")
                || new_name.equals("EQUALAREAAZIMUTHALSPHERE")
                || new_name.equals("SPHEREAZIMUTHALEQUALAREA")
                || new_name.equals("SPHEREEQUALAREAAZIMUTHAL")
                || new_name.equals("EQUALAREAAZIMUTHAL")) {
            // The SPHERE variants collapse to the spherical name, which is kept apart from the
            // ELLIPSOID form.
            new_name = "AZIMUTHALEQUALAREA";
        } else if (new_name.equals("EQUALAREACYLINDRICAL")
                || new_name.equals("CYLINDRICALEQUALAREA")) {
            new_name = "CYLINDRICALEQUALAREA";
        } else if (new_name.equals("CYLINDRICALEQUIDISTANT")
                || new_name.equals("EQUIDISTANTCYLINDRICAL")) {
            new_name = "CYLINDRICALEQUIDISTANT";
        } else if (new_name.equals("POLARSTEREOGRAPHIC")
                || new_name.equals("STEREOGRAPHICPOLAR")) {
            new_name = "POLARSTEREOGRAPHIC";
        } else if (new_name.equals("POLARSTEREOGRAPHICELLIPSOID")
                || new_name.equals("ELLIPSOIDPOLARSTEREOGRAPHIC")
                || new_name.equals("STEREOGRAPHICPOLARELLIPSOID")
                || new_name.equals("ELLIPSOIDSTEREOGRAPHICPOLAR")) {
            new_name = "POLARSTEREOGRAPHICELLIPSOID";
        } else if (new_name.equals("AZIMUTHALEQUALAREAELLIPSOID")
                || new_name.equals("ELLIPSOIDAZIMUTHALEQUALAREA")
                || new_name.equals("EQUALAREAAZIMUTHALELLIPSOID")
                || new_name.equals("ELLIPSOIDEQUALAREAAZIMUTHAL")) {
            new_name = "AZIMUTHALEQUALAREAELLIPSOID";
        } else if (new_name.equals("CYLINDRICALEQUALAREAELLIPSOID")
                || new_name.equals("ELLIPSOIDCYLINDRICALEQUALAREA")
                || new_name.equals("EQUALAREACYLINDRICALELLIPSOID")
                || new_name.equals("ELLIPSOIDEQUALAREACYLINDRICAL")) {
            new_name = "CYLINDRICALEQUALAREAELLIPSOID";
        } else if (new_name.equals("LAMBERTCONICCONFORMALELLIPSOID")
                || new_name.equals("LAMBERTCONFORMALCONICELLIPSOID")
                || new_name.equals("ELLIPSOIDLAMBERTCONICCONFORMAL")
                || new_name.equals("ELLIPSOIDLAMBERTCONFORMALCONIC")) {
            // Both orders, CONIC CONFORMAL and CONFORMAL CONIC, map to one name.
            new_name = "LAMBERTCONICCONFORMALELLIPSOID";
        }
        System.out.println("New Name is: " + new_name);

        return new_name;
    }
}
