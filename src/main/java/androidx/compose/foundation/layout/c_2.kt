@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.height(dp). */
@JvmName("b")
fun heightOf(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/** Modifier.size(dp). */
@JvmName("f")
fun sizeOf(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** Modifier.width(dp). */
@JvmName("i")
fun widthOf(width: Dp): Modifier = Modifier.width(width)
