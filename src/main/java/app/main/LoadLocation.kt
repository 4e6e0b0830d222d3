/*
 * Shows the device position in a Compose state in two stages: first the cached last-known fix,
 * then a timed fresh fix. A second state flags that a lookup is running.
 */
package app.main

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableState
import app.alert.LocationHelper

/**
 * Finds the phone's position for the Send tab. The last known fix shows at once, then a fresh one
 * (within 15 seconds) replaces it; locating is true meanwhile. Without a location permission
 * nothing happens.
 */
suspend fun loadLocation(context: Context, current: MutableState<Location?>, locating: MutableState<Boolean>) {
    if (!LocationHelper.hasLocationPermission(context)) return
    locating.value = true
    try {
        val last = LocationHelper.getLastKnownLocation(context)
        if (last != null) current.value = last
        // If the fresh fix times out and returns null, the elvis keeps current.value, so the
        // last-known fix (or the earlier value) stays.
        current.value = LocationHelper.getLocationWithTimeout(context, 15_000) ?: current.value
    } finally {
        // Runs in finally, so the flag drops even when the coroutine is cancelled or a lookup
        // throws.
        locating.value = false
    }
}
