/*
 * Cancellation callback that unregisters a LocationUpdateListener from its LocationManager; the
 * Throwable cause is ignored, so any invocation, with or without a cause, stops the updates.
 */
package app.alert;

import android.location.LocationManager;

public final class LocationUpdateCanceller implements F2.c_2 {

    public final LocationManager locationManager;

    public final LocationUpdateListener listener;

    public LocationUpdateCanceller(LocationManager locationManager, LocationUpdateListener listener) {
        this.locationManager = locationManager;
        this.listener = listener;
    }

    @Override
    public final Object k(Object obj) {
        Throwable cause = (Throwable) obj;
        this.locationManager.removeUpdates(this.listener);
        return kotlin.Unit.INSTANCE;
    }
}
