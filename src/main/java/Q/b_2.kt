package Q

import androidx.compose.ui.Alignment

/** Alignment.Companion. */
object b_2 {
    @JvmField val f: Alignment = Alignment.TopEnd
    @JvmField val h: g_2 = AlignW(Alignment.Center)
    @JvmField val l: Alignment = Alignment.BottomEnd
    @JvmField val m: Alignment.Vertical = Alignment.Top
    @JvmField val n: f_2 = VerticalW(Alignment.CenterVertically)
    @JvmField val o: Alignment.Horizontal = Alignment.Start
    @JvmField val p: e_2 = HorizontalW(Alignment.CenterHorizontally)
}
