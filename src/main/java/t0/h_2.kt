package t0

import androidx.compose.ui.semantics.SemanticsPropertyKey

/** SemanticsConfiguration; [d] holds the properties. */
class h_2(@JvmField val d: Map<r_2, Any?>)

/** SemanticsPropertyKey. */
typealias r_2 = SemanticsPropertyKey<*>
