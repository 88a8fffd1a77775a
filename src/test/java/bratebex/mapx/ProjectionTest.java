/*
 * Projects one point through each projection and compares u, v with reference values to within
 * 0.01 map units. Each row builds a map by name with fixed bounds, graticule and detail values, so
 * only the projection, reference point, lat1, rotation, scale and image centre vary. Rows whose
 * image centre equals the reference point put that point at (0, 0).
 */
package bratebex.mapx;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ProjectionTest {

    /**
     * In the second Mercator row lon -170 against lon0 170 gives lam -340, which wraps to 20
     * degrees, so u = 6371.228 × 0.349 ≈ 2224. In the rotated row scale 25 gives Rg ≈ 254.85 and
     * rotation 90 gives u = y - u0 and v = -x - v0. The point has x ≈ 266.88 and y ≈ 224.62, and
     * the centre has x ≈ 88.96 and y ≈ 44.71. That yields 179.91 and -177.92.
     */
    @ParameterizedTest
    @CsvSource({
        // name, lat0, lon0, lat1, rotation, scale, center_lat, center_lon, lat, lon, u, v
        "Azimuthal Equal-Area, 45, -100, 999, 0, 1, 45, -100, 30, -80, 1921.564, -1439.486",
        "Cylindrical Equal-Area, 30, 0, 999, 0, 1, 0, 0, 45, 60, 5778.065, 5202.086",
        "Mercator, 0, 0, 999, 0, 1, 0, 0, 45, 60, 6671.934, 5615.432",
        "Mercator, 0, 170, 999, 0, 1, 0, 170, 10, -170, 2223.978, 1117.678",
        "Mercator, 0, 0, 999, 90, 25, 10, 20, 45, 60, 179.910, -177.918",
        "Mollweide, 0, 0, 999, 0, 1, 0, 0, 45, 60, 4840.965, 5334.460",
        "Orthographic, 40, 10, 999, 0, 1, 40, 10, 50, 30, 1400.691, 1265.108",
        "Sinusoidal, 0, 0, 999, 0, 1, 0, 0, 45, 60, 4717.770, 5003.951",
        "Cylindrical Equidistant, 30, 0, 999, 0, 1, 0, 0, 45, 60, 5778.065, 5003.951",
        "Polar Stereographic, 90, -45, 70, 0, 1, 90, -45, 60, 0, 2341.497, -2341.497",
        "Polar Stereographic, -90, 0, 999, 0, 1, -90, 0, -60, 45, 2414.296, 2414.296",
        "Polar Stereographic Ellipsoid, 90, -45, 70, 0, 1, 90, -45, 60, 0, 2347.348, -2347.348",
        "Polar Stereographic Ellipsoid, -90, 0, 999, 0, 1, -90, 0, -60, 45, 2420.300, 2420.300",
        "Azimuthal Equal-Area Ellipsoid, 90, 0, 999, 0, 1, 90, 0, 60, 45, 2337.926, -2337.926",
        "Azimuthal Equal-Area Ellipsoid, -90, 0, 999, 0, 1, -90, 0, -60, 45, 2337.926, 2337.926",
        "Azimuthal Equal-Area Ellipsoid, 45, -100, 999, 0, 1, 45, -100, 30, -80, 1922.672, -1435.424",
        "Cylindrical Equal-Area Ellipsoid, 30, 0, 999, 0, 1, 0, 0, 45, 60, 5782.960, 5174.185",
        "Lambert Conic Conformal Ellipsoid, 33, -96, 45, 0, 1, 33, -96, 40, -80, 1350.560, 892.117",
        "Lambert Conic Conformal Ellipsoid, 40, -96, 999, 0, 1, 40, -96, 50, -80, 1158.279, 1220.222",
    })
    void geo_to_map_gives_reference_values(String name, float lat0, float lon0, float lat1, float rotation,
                                           float scale, float center_lat, float center_lon,
                                           double lat, double lon, double u, double v) {
        // lon1 is always 999 here, and the bounds, graticule and detail values are never read by
        // geo_to_map.
        Mapx m = new MapMaker().createMapx(name, lat0, lon0, lat1, 999, rotation, scale, center_lat, center_lon,
                -90, 90, -180, 180, 30, 30, 0, 0, 1, 0, 0);
        double[] uv = m.geo_to_map(lat, lon);
        assertEquals(u, uv[0], 0.01);
        assertEquals(v, uv[1], 0.01);
    }
}
