/*
 * Drives one complete fill. It restarts from 0, animates linearly to 1 over 3000 ms, then fires
 * the haptic and the finish callback.
 */
package app.alert

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import app.haptics.ViewHapticPerformer

class ProgressRunner(
    private val progressFlow: Animatable<Float, AnimationVector1D>,
    private val done: ViewHapticPerformer,
    private val onFinish: () -> Unit
) {
    suspend operator fun invoke() {
        progressFlow.snapTo(0F)
        val animation = tween<Float>(durationMillis = 3000, easing = LinearEasing)
        progressFlow.animateTo(1F, animationSpec = animation)
        // Reached only if animateTo completed. A cancel during the fill throws out of the
        // animation before the haptic and onFinish.
        done.performHaptic(0)
        onFinish()
    }
}
