/*
 * Handles a single press. It shows the progress UI, starts a ProgressRunner in the outer scope,
 * waits for the release, then hides the UI and resets the bar.
 */
package app.alert

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.haptics.ViewHapticPerformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ProgressTask(
    private val onStart: () -> Unit,
    private val progressCallback: ViewHapticPerformer,
    private val scope: CoroutineScope,
    private val progressFlow: Animatable<Float, AnimationVector1D>,
    private val visibility: MutableState<Boolean>,
    private val onFinish: () -> Unit
) {
    suspend operator fun invoke(session: PressGestureScope, size: Offset) {
        visibility.value = true
        onStart()
        progressCallback.performHaptic(9)
        // The runner is launched rather than awaited, so this press can keep waiting for release
        // while the bar fills.
        val job = scope.launch { ProgressRunner(progressFlow, progressCallback, onFinish)() }
        // Returns both on lift and on gesture cancellation, and both paths continue to the cleanup
        // below.
        session.tryAwaitRelease()
        visibility.value = false
        // Released before the progress was full: stop filling
        if (progressFlow.value < 1F) job.cancel()
        // The reset runs after every press, so a bar that completed also drops back to 0 once
        // released.
        scope.launch { ProgressReset(progressFlow)() }
    }
}
