@file:JvmName("p_2")

package B

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.buttonColors(containerColor); the content colour follows the container. */
@Composable
@JvmName("a")
fun a(containerColor: Color, contentColor: Color): o_2 = o_2(ButtonDefaults.buttonColors(containerColor = containerColor))

/** ButtonColors. */
class o_2(@JvmField val c: ButtonColors)
