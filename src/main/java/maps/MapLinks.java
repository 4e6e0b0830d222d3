/*
 * Static-only access point that forwards geoUri to app.maps.MapComposable.geoUri; the private
 * constructor blocks instances.
 */
package maps;

import android.net.Uri;

import app.maps.MapComposable;

public final class MapLinks {
    private MapLinks() {
    }

    public static Uri geoUri(double lat, double lon) {
        return MapComposable.geoUri(lat, lon);
    }
}
