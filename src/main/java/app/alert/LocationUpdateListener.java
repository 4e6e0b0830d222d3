/*
 * Location listener that forwards each changed Location to a P2.g_2 continuation while
 * continuation.v() is true; the provider and status callbacks do nothing beyond null checks.
 */
package app.alert;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateListener implements LocationListener {

    public final P2.g_2 continuation;

    public LocationUpdateListener(P2.g_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // A null location fails here with an exception before the continuation is touched.
        Intrinsics.checkNotNullParameter(location, "loc");
        if (this.continuation.v()) {
            this.continuation.q(location);
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "p");
    }

    @Override
    public final void onProviderEnabled(String provider) {
        Intrinsics.checkNotNullParameter(provider, "p");
    }

    /**
     * Left empty, so status changes never reach the continuation.
     */
    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
