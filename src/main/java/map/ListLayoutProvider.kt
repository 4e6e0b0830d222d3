/*
 * Gives the map a second entry point: MapComposable passes every argument to draw unchanged and in
 * the same order, and its defaults match draw's, so both calls render alike.
 */
@file:JvmName("ListLayoutProvider")

package map

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The map of the Send tab's location step: the same map as [draw]. */
@Composable
fun MapComposable(
    latitude: Double,
    longitude: Double,
    modifier: Modifier,
    userLocation: Location? = null,
    accuracy: Float? = null,
    onCenterChange: ((Any?, Any?) -> Any?)? = null,
    onClick: (() -> Unit)? = null
) {
    draw(latitude, longitude, modifier, userLocation, accuracy, onCenterChange, onClick)
}
