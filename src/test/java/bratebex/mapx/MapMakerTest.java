/*
 * Checks that MapMaker builds the same north polar stereographic map from a file path, a URL, a
 * directory URL plus file name, and a StreamTokenizer. Each of these sources gives null for a
 * missing file, a directory, an unknown URL scheme or a projection name that matches nothing. It
 * also checks the radius and eccentricity defaults and how projection names are normalised. Each
 * mpp text is the projection name, then lat0 and lon0 with an optional lat1, then BODY.
 */
package bratebex.mapx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MapMakerTest {

    /**
     * BODY ends with the three detail levels and has no radius or eccentricity line, so the
     * defaults apply unless a test appends those lines.
     */
    static final String BODY = "0\n1\n90 -45\n0 90\n-170 170\n30 30\n0 0\n1 0 0\n";

    @TempDir
    Path dir;

    Path write_mpp() throws IOException {
        return Files.writeString(dir.resolve("north.mpp"), "Polar-Stereographic\n90 -45\n" + BODY);
    }

    static void assert_north(Mapx m) {
        assertInstanceOf(PolarStereographic.class, m);
        assertEquals(90, m.lat0);
        assertEquals(-45, m.lon0);
        // The reference line gave no lat1 or lon1, so both hold 999, the not-given value.
        assertEquals(999, m.lat1);
        assertEquals(999, m.lon1);
        assertEquals(-170, m.west);
        assertEquals(170, m.east);
        // No radius line was written, so this is the default radius.
        assertEquals(6371.228f, m.equatorial_radius);
    }

    @Test
    void from_path() throws IOException {
        assert_north(new MapMaker().createMapx(write_mpp().toString()));
        // A missing file and a directory both give null rather than an exception.
        assertNull(new MapMaker().createMapx(dir.resolve("missing.mpp").toString()));
        assertNull(new MapMaker().createMapx(dir.toString()));
    }

    @Test
    void from_url() throws IOException {
        assert_north(new MapMaker().createMapx(write_mpp().toUri().toURL()));
        // The two-argument form joins the directory URL with the file name.
        assert_north(new MapMaker().createMapx(dir.toUri().toURL().toString(), "north.mpp"));
        assertNull(new MapMaker().createMapx("nosuchscheme:", "north.mpp"));
    }

    @Test
    void from_stream_tokenizer_with_radius_and_eccentricity() {
        // The quoted name reads as one token, spaces included, and the third number on the
        // reference line becomes lat1.
        StreamTokenizer st = new StreamTokenizer(new StringReader(
                "\"Polar Stereographic Ellipsoid\"\n90 -45 70\n" + BODY + "6378.137\n0.0818\n"));
        // Line ends come back as tokens, which the blank-line cases below need.
        st.eolIsSignificant(true);
        Mapx m = new MapMaker().createMapx(st);
        assertInstanceOf(PolarStereographicEllipsoid.class, m);
        assertEquals(70, m.lat1);
        assertEquals(6378.137f, m.equatorial_radius);
        assertEquals(0.0818f, m.eccentricity);
        // A blank line after the details or after the radius is no value: the defaults stay.
        st = new StreamTokenizer(new StringReader("Mercator\n0 0\n" + BODY + "\n"));
        st.eolIsSignificant(true);
        assertEquals(6371.228f, new MapMaker().createMapx(st).equatorial_radius);
        st = new StreamTokenizer(new StringReader("Mercator\n0 0\n" + BODY + "6378.137\n\n"));
        st.eolIsSignificant(true);
        // The radius line is read, but the blank eccentricity line leaves the default
        // eccentricity.
        assertEquals(0.08227167f, new MapMaker().createMapx(st).eccentricity);
    }

    @Test
    void from_parameters_with_defaults() {
        // Without radius and eccentricity arguments both defaults apply; passing only a radius
        // keeps the default eccentricity.
        Mapx m = new MapMaker().createMapx("Mercator", 0, 0, 999, 999, 0, 1, 0, 0,
                -90, 90, -180, 180, 30, 30, 0, 0, 1, 0, 0);
        assertEquals(6371.228f, m.equatorial_radius);
        assertEquals(0.08227167f, m.eccentricity);
        m = new MapMaker().createMapx("Mercator", 0, 0, 999, 999, 0, 1, 0, 0,
                -90, 90, -180, 180, 30, 30, 0, 0, 1, 0, 0, 6378.137f);
        assertEquals(6378.137f, m.equatorial_radius);
        assertEquals(0.08227167f, m.eccentricity);
    }

    @Test
    void standard_name_collapses_spellings() {
        MapMaker mm = new MapMaker();
        // As these spellings show, case, underscores, hyphens and spaces vanish, words are put in
        // a fixed order and "(Sphere)" is dropped; a name that matches no projection, such as
        // Lambert, makes createMapx return null.
        assertEquals("POLARSTEREOGRAPHIC", mm.standard_name("polar_stereographic"));
        assertEquals("AZIMUTHALEQUALAREA", mm.standard_name("Equal-Area Azimuthal (Sphere)"));
        assertEquals("LAMBERTCONICCONFORMALELLIPSOID", mm.standard_name("Ellipsoid Lambert Conformal_Conic"));
        assertNull(mm.createMapx("Lambert", 0, 0, 999, 999, 0, 1, 0, 0,
                -90, 90, -180, 180, 30, 30, 0, 0, 1, 0, 0));
    }
}
