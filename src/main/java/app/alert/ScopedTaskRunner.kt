package app.alert

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// Runs the task on every tap
class ScopedTaskRunner(private val task: () -> Unit) {
    /**
     * Suspends until the pointer input scope is cancelled.
     */
    suspend fun PointerInputScope.runTask() {
    detectTapGestures(onTap = { task() })
    }
}
