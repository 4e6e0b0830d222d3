/*
 * Installs a press-and-hold handler on a pointer input scope. Each press builds a fresh
 * ProgressTask from the gate's fields, which fills progressFlow while the press is held and calls
 * onFinish once the bar is full.
 */
package app.alert

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.haptics.ViewHapticPerformer
import kotlinx.coroutines.CoroutineScope

class ProgressGate(
    private val enabled: Boolean,
    private val onStart: () -> Unit,
    private val progressCallback: ViewHapticPerformer,
    private val scope: CoroutineScope,
    private val progressFlow: Animatable<Float, AnimationVector1D>,
    private val visibility: MutableState<Boolean>,
    private val onFinish: () -> Unit,
) {
    /**
     * The parameter named scope shadows the constructor's CoroutineScope. The press lambda
     * therefore reaches the outer one through this@ProgressGate, so animations run outside the
     * gesture coroutine.
     */
    suspend operator fun invoke(scope: PointerInputScope) {
        // When disabled, no detector is installed at all, so presses have no effect.
        if (!enabled) return
        // Progress fills while the press is held
        scope.detectTapGestures(onPress = { size ->
            ProgressTask(onStart, progressCallback, this@ProgressGate.scope, progressFlow, visibility, onFinish).invoke(this, size)
        })
    }
}
