package r

import Q.Wrapper
import Q.unwrap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.Horizontal. */
interface b_2 : Arrangement.Horizontal

/** Arrangement.HorizontalOrVertical. */
interface d_2 : Arrangement.HorizontalOrVertical, b_2

class HorizontalArrW(override val real: Arrangement.Horizontal) : b_2, Wrapper, Arrangement.Horizontal by real {
    override fun equals(other: Any?) = real == unwrap(other)
    override fun hashCode() = real.hashCode()
}

open class BothArrW(override val real: Arrangement.HorizontalOrVertical) : d_2, Wrapper,
    Arrangement.HorizontalOrVertical by real {
    override fun equals(other: Any?) = real == unwrap(other)
    override fun hashCode() = real.hashCode()
}

/** Arrangement.spacedBy(dp). */
class f_2(dp: Float) : BothArrW(Arrangement.spacedBy(dp.dp))

/** Arrangement. */
object j_2 {
    @JvmField val a: b_2 = HorizontalArrW(Arrangement.Start)
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: d_2 = BothArrW(Arrangement.Center)
}
