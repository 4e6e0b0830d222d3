package app.alert

import android.location.Location
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Handles drag gestures in the pointer input scope it runs in
class LocationCollector(
    private val minFixMargin: Float,
    private val onHighAccuracyFix: F2.e_2,
    private val locMsg: MutableState<String>,
    private val locFix: E.h0_2,
    private val posFix: MutableState<Location?>,
    private val locating: MutableState<Boolean>,
) {
    /**
     * Drag moves add to the offset in posFix (LocationUpdateHandler); drag end turns it into the new centre (PixelToGeoAction).
     */
    suspend fun PointerInputScope.collect() {
        val fix = PixelToGeoAction(minFixMargin, onHighAccuracyFix, E.d0_2.of(locMsg), locFix, E.d0_2.of(posFix), E.d0_2.of(locating))
        val drag = LocationUpdateHandler(E.d0_2.of(posFix), 1)
        // detectDragGestures keeps waiting for gestures until the scope is cancelled.
        detectDragGestures(onDragEnd = fix, onDrag = { change, amount -> drag.i(g0.t_2(change), W.c_2(app.ui.packFloats(amount.x, amount.y))) })
    }
}
