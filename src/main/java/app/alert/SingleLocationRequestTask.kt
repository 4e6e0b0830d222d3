/*
 * Suspends until the named provider delivers a single location, turning callback APIs into a
 * coroutine result. On Android 11 and later it calls getCurrentLocation with a CancellationSignal
 * and the main executor; earlier versions use the deprecated requestSingleUpdate on the main
 * looper. In both paths the result goes through P2.g_2 to the continuation, and cancelling the
 * coroutine, as the timeout in getLocationWithTimeout does, passes the cancellation to a handler
 * built around the signal or the listener.
 */
package app.alert

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun SingleLocationRequestTask(
    locationManager: LocationManager,
    provider: String,
    context: Context
): Location? = suspendCancellableCoroutine { continuation ->
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val signal = CancellationSignal()
        continuation.invokeOnCancellation { CancelSignalHandler(signal).k(it) }
        locationManager.getCurrentLocation(provider, signal, context.mainExecutor, LocationConsumer(P2.g_2(continuation))::accept)
    } else {
        val update = LocationUpdateListener(P2.g_2(continuation))
        continuation.invokeOnCancellation { LocationUpdateCanceller(locationManager, update).k(it) }
        @Suppress("DEPRECATION")
        locationManager.requestSingleUpdate(provider, update, Looper.getMainLooper())
    }
}
