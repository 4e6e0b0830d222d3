@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Modifier.fillMaxWidth(). */
@JvmField val a: Q.o_2 = Q.wrap(Modifier.fillMaxWidth())

/** Modifier.fillMaxSize(). */
@JvmField val b: Q.o_2 = Q.wrap(Modifier.fillMaxSize())

/** Modifier.height(dp). */
@JvmName("b")
fun heightOf(modifier: Modifier, height: Dp): Q.o_2 = Q.wrap(Q.unwrap(modifier).height(height))

/** Modifier.size(dp). */
@JvmName("f")
fun sizeOf(modifier: Modifier, size: Dp): Q.o_2 = Q.wrap(Q.unwrap(modifier).size(size))

/** Modifier.width(dp). */
@JvmName("i")
fun widthOf(width: Dp): Q.o_2 = Q.wrap(Modifier.width(width))
