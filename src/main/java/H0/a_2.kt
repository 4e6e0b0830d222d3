@file:JvmName("a_2")

package H0

import androidx.compose.ui.unit.Constraints

/** Constraints.maxWidth. */
@JvmName("h")
fun h(constraints: Constraints): Int = constraints.maxWidth

/** Constraints.maxHeight. */
@JvmName("g")
fun g(constraints: Constraints): Int = constraints.maxHeight
