package app.alert

import android.location.Location
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

// Handles drag gestures in the pointer input scope it runs in
class LocationCollector(
    private val minFixMargin: Float,
    private val onHighAccuracyFix: (Double, Double) -> Unit,
    private val locMsg: MutableState<String>,
    private val locFix: E.h0_2,
    private val posFix: MutableState<Location?>,
    private val locating: MutableState<Boolean>,
) {
    /**
     * Drag moves are handled by PixelToGeoAction. Drag end runs StateAction on posFix.
     */
    suspend fun PointerInputScope.collect() {
        val fix = PixelToGeoAction(minFixMargin, { a, b -> onHighAccuracyFix(a as Double, b as Double) }, locMsg, locFix, posFix, locating)
        // detectDragGestures keeps waiting for gestures until the scope is cancelled.
        detectDragGestures(onDragEnd = StateAction(posFix, 1), onDrag = fix)
    }
}
