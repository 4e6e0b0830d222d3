@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Modifier.background(color, shape). */
@JvmName("a")
fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** Modifier.clickable(onClick); enabled, label and role take their defaults. */
@JvmName("c")
fun c(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(onClick = onClick)

/** Modifier.border(width, brush, shape). */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, brush: X.O_2, shape: Shape): Modifier =
    modifier.border(width, brush.brush, shape)
