@file:JvmName("I_2")

package X

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb

/** RectangleShape. */
@JvmField val a: z1.g_2 = z1.ShapeW(RectangleShape)

/** Color(int argb). */
fun b(argb: Int): Long = Color(argb).value.toLong()

/** Color(long argb). */
fun c(argb: Long): Long = Color(argb).value.toLong()

/** Path(). */
fun g(): h_2 = h_2()

/** Color.toArgb(). */
fun y(color: Long): Int = Color(color.toULong()).toArgb()
