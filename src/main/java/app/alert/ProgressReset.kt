/*
 * Jumps the shared progress animation straight back to 0 without animating.
 */
package app.alert

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ProgressReset(
    private val progressFlow: Animatable<Float, AnimationVector1D>,
) {
    suspend operator fun invoke() {
        progressFlow.snapTo(0F)
    }
}
