package X

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/** ColorKt, RectangleShapeKt and AndroidPath_androidKt. */
object I_2 {
    /** RectangleShape. */
    @JvmField val a: Shape = RectangleShape

    /** Color(int argb). */
    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()

    /** Color(long argb). */
    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    /** Path(). */
    @JvmStatic
    fun g(): h_2 = h_2()

    /** Color.toArgb(). */
    @JvmStatic
    fun y(color: Long): Int = Color(color.toULong()).toArgb()
}
