/*
 * Both methods scale by 1 << zoom, which is an int, so zoom must stay between 0 and 30. At zoom 0,
 * longitude 0 and latitude 0 both map to 128.
 */
package app.geo;

/**
 * Web-Mercator world pixels with 256-pixel tiles: the world is 256 * 2^zoom pixels wide and high,
 * x grows eastwards from longitude -180 and y grows southwards from the top edge.
 */
public final class TileMath {
    private TileMath() {
    }

    public static double lonToX(double lon, int zoom) {
        return (lon + 180) / 360 * 256 * (1 << zoom);
    }

    public static double latToY(double lat, int zoom) {
        double phi = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * 256 * (1 << zoom);
    }
}
