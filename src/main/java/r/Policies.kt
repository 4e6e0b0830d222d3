package r

import Q.Wrapper
import Q.unwrap
import androidx.compose.ui.layout.MeasurePolicy

/** Row measure policy. */
interface M_2 : k0.D_2

/** Column measure policy. */
interface t_2 : k0.D_2

class PolicyW(override val real: MeasurePolicy) : M_2, t_2, Wrapper, MeasurePolicy by real {
    override fun equals(other: Any?) = real == unwrap(other)
    override fun hashCode() = real.hashCode()
}
