package z1

import Q.Wrapper
import Q.unwrap
import androidx.compose.ui.graphics.Shape

/** Shape. */
interface g_2 : Shape

class ShapeW(override val real: Shape) : g_2, u.d_2, Wrapper, Shape by real {
    override fun equals(other: Any?) = real == unwrap(other)
    override fun hashCode() = real.hashCode()
}
