/*
 * Creates a Float Animatable starting at 0; each call returns a new, independent instance.
 */
package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** AnimatableKt: [a] is Animatable(0f). */
object e_2 {
    @JvmStatic
    fun a(): Animatable<Float, AnimationVector1D> = Animatable(0f)
}
