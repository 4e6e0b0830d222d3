package platform

import android.view.View

/** The Compose owner view that haptic feedback goes to. */
class OwnerView(@JvmField val view: View) {
    fun performHapticFeedback(feedbackConstant: Int) = view.performHapticFeedback(feedbackConstant)
}
