/*
 * Java shape helpers: field a is CircleShape, and a(radius) builds a RoundedCornerShape with that
 * radius in dp on every corner, so a(8f) gives 8.dp.
 */
package u

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt: [a] CircleShape, [a] (dp) RoundedCornerShape(dp). */
object e_2 {
    @JvmField val a: Shape = CircleShape

    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
