@file:JvmName("BoxScopes")

package r

import androidx.compose.ui.unit.Constraints

/** The scope handed to BoxWithConstraints content, from the real constraints. */
@JvmName("scope")
fun q_2(constraints: Constraints) = q_2(constraints.minWidth, constraints.maxWidth, constraints.minHeight, constraints.maxHeight)
