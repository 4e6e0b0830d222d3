@file:JvmName("b_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.padding(all). */
@JvmName("f")
fun paddingAll(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/** Modifier.padding(horizontal, vertical). */
@JvmName("g")
fun paddingHV(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/** Modifier.padding(horizontal, vertical); the defaulted side is 0. */
@JvmName("h")
fun paddingHVDefault(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int): Modifier = paddingHV(modifier, horizontal, vertical)

/** Modifier.padding(start, top, end, bottom); the defaulted sides are 0. */
@JvmName("i")
fun paddingSides(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int): Modifier =
    modifier.padding(start, top, end, bottom)
