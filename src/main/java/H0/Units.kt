/*
 * Packs text sizes into a Long with the unit type in the bits above 32 and the float's raw bits in
 * the low 32 bits, and unpacks them again.
 */
package H0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/** Density: [n] fontScale, [K] TextUnit.toPx, [X] Float.toSp. */
interface b_2 : Density {
    fun n(): Float = fontScale
    /**
     * The packed size is split back into its value and type, rebuilt as a TextUnit and converted
     * to pixels with this density.
     */
    fun K(size: Long): Float = TextUnit(m_2.c(size), TextUnitType(m_2.b(size))).toPx()
    /**
     * The low word holds the raw bits of size.toSp().value, not of size itself, and the type flag
     * sits at bit 32 or bit 33.
     */
    fun X(size: Float): Long = (if (size.toSp().isSp) 0x100000000L else 0x200000000L) or (size.toSp().value.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** TextUnit: [b] the type bits, [c] the value. */
object m_2 {
    /**
     * Keeps bits 32 to 39, which hold the type flag that X writes.
     */
    fun b(unit: Long): Long = unit and 0xFF00000000L
    fun c(unit: Long): Float = Float.fromBits(unit.toInt())
}

/** TextUnitType equality. */
object n_2 {
    /**
     * Compares raw Longs, so the two values are equal only if their bits match exactly.
     */
    fun a(a: Long, b: Long): Boolean = a == b
}
