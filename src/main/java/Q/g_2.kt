package Q

import androidx.compose.ui.Alignment

/** Alignment. */
interface g_2 : Alignment

/** Alignment.Vertical. */
interface f_2 : Alignment.Vertical

/** Alignment.Horizontal. */
interface e_2 : Alignment.Horizontal

class AlignW(override val real: Alignment) : g_2, Wrapper, Alignment by real {
    override fun equals(other: Any?) = real == unwrap(other)
    override fun hashCode() = real.hashCode()
}

class VerticalW(override val real: Alignment.Vertical) : f_2, Wrapper, Alignment.Vertical by real {
    override fun equals(other: Any?) = real == unwrap(other)
    override fun hashCode() = real.hashCode()
}

class HorizontalW(override val real: Alignment.Horizontal) : e_2, Wrapper, Alignment.Horizontal by real {
    override fun equals(other: Any?) = real == unwrap(other)
    override fun hashCode() = real.hashCode()
}
