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
        // Cancelling the coroutine, e.g. on timeout, cancels the platform request too.
        continuation.invokeOnCancellation(CancelSignalHandler(signal))
        locationManager.getCurrentLocation(provider, signal, context.mainExecutor, LocationConsumer(continuation))
    } else {
        // getCurrentLocation needs Android 11, so older versions register a single-update listener
        // on the main looper.
        val update = LocationUpdateListener(continuation)
        continuation.invokeOnCancellation(LocationUpdateCanceller(locationManager, update))
        @Suppress("DEPRECATION")
        locationManager.requestSingleUpdate(provider, update, Looper.getMainLooper())
    }
}
