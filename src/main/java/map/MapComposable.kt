/*
 * Renders a tile map inside BoxWithConstraints and packs pixel offsets into longs. draw keeps the
 * tile cache, the requested keys and the failure flag in remembered state, so they survive
 * recomposition. It adapts the optional callbacks and builds a MapTileScreen from all of these,
 * then calls its g with the box's constraints and the composer. packOffset is independent of draw.
 */
@file:JvmName("MapComposable")

package map

import android.location.Location
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import app.alert.MapTileScreen

/**
 * Satellite map centred on the target, with a pin on it. With onCenterChange the map can be
 * dragged, the pin stays in the middle and each drag reports the new centre (latitude and
 * longitude, as Doubles). With onClick a tap opens the map elsewhere. With a viewer location (and
 * no onCenterChange) the viewer is shown too and the zoom fits both.
 */
@Composable
fun draw(
    latitude: Double,
    longitude: Double,
    modifier: Modifier,
    userLocation: Location? = null,
    accuracy: Float? = null,
    onCenterChange: ((Any?, Any?) -> Any?)? = null,
    onClick: (() -> Unit)? = null
) {
    val context = LocalContext.current
    val density = LocalDensity.current.density
    // Tiles loaded so far, by "z-x-y" key; kept while this map stays composed.
    val tiles = remember { O.w_2(mutableStateMapOf<String, ImageBitmap>()) }
    // Keys already asked for, so each tile is loaded once.
    val requested = remember { HashSet<String>() }
    // Raised when a tile could not be loaded; shows the "map unavailable" hint while none is cached.
    val failed = remember { E.d0_2.of(mutableStateOf(false)) }
    val coroutineScope = rememberCoroutineScope()
    // This is rebuilt only when the composition's coroutine scope changes, so the MapTileScreen
    // receives the same U2.e_2 across recompositions.
    val scope = remember(coroutineScope) { U2.e_2(coroutineScope.coroutineContext) }
    // Keyed on onCenterChange: a callback that already is an F2.e_2 is reused as it is, any other
    // is wrapped in one that forwards both arguments, and null stays null.
    val centerChange = remember(onCenterChange) {
        onCenterChange?.let { report -> report as? F2.e_2 ?: F2.e_2 { lat, lon -> report(lat, lon) } }
    }
    // The same scheme applies to onClick: an F2.a_2 passes through, any other lambda is wrapped,
    // and null stays null.
    val tap = remember(onClick) { onClick?.let { open -> open as? F2.a_2 ?: F2.a_2 { open() } } }
    // clipToBounds keeps anything drawn past the modifier's bounds from showing outside the map.
    BoxWithConstraints(modifier.clipToBounds()) {
        // The tile edge is 256 scaled by density, so at density 2.0 it is 512f. The constraints
        // here are the box's own, packed into an r.q_2 before the call.
        MapTileScreen(
            userLocation, latitude, longitude, density, requested, scope, context, centerChange, tap,
            256f * density, accuracy, tiles, failed
        ).g(r.q_2(constraints), E.p_2.wrap(currentComposer), 0)
    }
}

/** Packs whole-pixel x and y the way IntOffset does: x in the high 32 bits, y in the low. */
fun packOffset(x: Int, y: Int): Long {
    // The mask keeps a negative y from filling the high half. For x = 3 and y = -1 the result is
    // 0x00000003_FFFFFFFF; without the mask, the sign bits of y would overwrite x and the result
    // would be -1.
    return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
}
