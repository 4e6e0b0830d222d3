/*
 * Cap code 0, or mask bit 4, gives Butt; 1 gives Round, and any other value gives Square. Mask 4
 * overrides cap 1.
 */
package Z

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width, cap); mask bit 4 set means the default cap. */
class h_2(width: Float, cap: Int, mask: Int) {
    val stroke = Stroke(width, cap = if (mask and 4 != 0 || cap == 0) StrokeCap.Butt else if (cap == 1) StrokeCap.Round else StrokeCap.Square)
}
