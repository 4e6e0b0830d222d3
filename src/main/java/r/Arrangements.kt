/*
 * BothArrW forwards every Arrangement call to real. Equality compares real with unwrap(other), and
 * hashCode is real's. f_2 builds one from Arrangement.spacedBy with its dp value.
 */
package r

import Q.Wrapper
import Q.unwrap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

open class BothArrW(override val real: Arrangement.HorizontalOrVertical) : Wrapper, Arrangement.HorizontalOrVertical by real {
    override fun equals(other: Any?) = real == unwrap(other)
    override fun hashCode() = real.hashCode()
}

/** Arrangement.spacedBy(dp). */
class f_2(dp: Float) : BothArrW(Arrangement.spacedBy(dp.dp))
