/*
 * Builds geo: URIs and starts an ACTION_VIEW intent with one, so an installed app that handles geo
 * links shows the point. Failures to start are caught rather than thrown to the caller.
 */
package app.maps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Links that hand a position to an outside map app.
 */
public final class MapComposable {
    private MapComposable() {
    }

    public static Uri geoUri(double lat, double lon) {
        // Puts the coordinates in both the path and q. For example, 1.5 and 2.0 give
        // geo:1.5,2.0?q=1.5,2.0, using Java's double-to-string text.
        return Uri.parse("geo:" + lat + "," + lon + "?q=" + lat + "," + lon);
    }

    /**
     * Opens the position with a label in a map app. A missing map app is ignored.
     */
    public static void showLocation(Context context, double lat, double lon, String label) {
        try {
            // The label is URL-encoded, so spaces or parentheses in it cannot end the (label) part
            // of the query early.
            Uri uri = Uri.parse("geo:0,0?q=" + lat + "," + lon + "(" + Uri.encode(label) + ")");
            // NEW_TASK lets this start from a context that is not an Activity, such as an
            // application or service context.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable th) {
            I2.a_2.v(th);
        }
    }
}
