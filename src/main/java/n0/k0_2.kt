/*
 * Supplies a haptic performer through a composition local whose default is computed on each read
 * from LocalView. The object caches the last performer and reuses it while reads see the same view
 * object. A read from another view creates a new performer and caches it in place of the old one.
 */
package n0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalView
import app.haptics.ViewHapticPerformer

/** CompositionLocalsKt: [j] is LocalHapticFeedback, the view's haptic feedback. */
object k0_2 {
    private var last: ViewHapticPerformer? = null

    @JvmField
    val j: ProvidableCompositionLocal<ViewHapticPerformer> = compositionLocalWithComputedDefaultOf {
        val view = LocalView.currentValue
        last?.takeIf { it.view === view } ?: ViewHapticPerformer(view).also { last = it }
    }
}
