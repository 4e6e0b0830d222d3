/*
 * Static bridges to the Firebase messaging preferences file and to two app map functions. The
 * composable map has two forms. The bare signature throws if it runs, while the form that takes a
 * Composer and change flags forwards to map.MapComposable.draw.
 */
package a;

import android.content.Context;
import android.content.SharedPreferences;

/** Statics of Firebase (messaging's preferences) and the app. */
public final class a_2 {
    /** ProxyNotificationPreferences.getPreference. */
    public static SharedPreferences L(Context context) {
        // The preferences always come from the application context, so any Context passed in,
        // activity or service, shares one file. Mode 0 is MODE_PRIVATE.
        return context.getApplicationContext().getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * The app's map (map.MapComposable.draw). Kotlin composables call this form; the Compose
     * compiler turns the call into one to the overload below, which takes the composer.
     */
    @androidx.compose.runtime.Composable
    public static void a(double latitude, double longitude, androidx.compose.ui.Modifier modifier, android.location.Location userLocation,
                         Float accuracy, kotlin.jvm.functions.Function2 onCenterChange, kotlin.jvm.functions.Function0 onClick) {
        throw new IllegalStateException("a composable, called only from composables");
    }

    public static void a(double latitude, double longitude, androidx.compose.ui.Modifier modifier, android.location.Location userLocation,
                         Float accuracy, kotlin.jvm.functions.Function2 onCenterChange, kotlin.jvm.functions.Function0 onClick,
                         androidx.compose.runtime.Composer composer, int changed) {
        // Passes the caller's composer and change flags on unchanged, so skipping decisions rest
        // on the caller's flags.
        map.MapComposable.draw(latitude, longitude, modifier, userLocation, accuracy, onCenterChange, onClick, composer, changed, 0);
    }

    /** Opens a position in a map app (app.maps.MapComposable.showLocation). */
    public static void U(Context context, double latitude, double longitude, String label) {
        app.maps.MapComposable.showLocation(context, latitude, longitude, label);
    }
}
