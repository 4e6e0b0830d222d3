/*
 * Turns a colour's packed Long into a SolidColor brush once, at construction.
 */
package X

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor. */
class O_2(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}
