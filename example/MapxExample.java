import bratebex.mapx.MapMaker;
import bratebex.mapx.Mapx;

/**
 * Reads an mpp file and prints u v for each lat lon pair given after it.
 * Usage: java -cp target/classes example/MapxExample.java file.mpp lat lon [lat lon ...]
 */
public class MapxExample {

    public static void main(String[] args) {
        Mapx map = new MapMaker().createMapx(args[0]);
        // createMapx gives null when the file cannot be read, so the program exits with status 1.
        if (map == null) {
            System.exit(1);
        }
        // Arguments are taken in lat lon pairs; an unpaired last value is skipped.
        for (int i = 1; i + 1 < args.length; i += 2) {
            double[] uv = map.geo_to_map(Double.parseDouble(args[i]), Double.parseDouble(args[i + 1]));
            System.out.println(uv[0] + " " + uv[1]);
        }
    }
}
