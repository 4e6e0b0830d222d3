package u

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape. */
interface d_2 : Shape

/** RoundedCornerShapeKt: [a] CircleShape, [a] (dp) RoundedCornerShape(dp). */
object e_2 {
    @JvmField val a: Shape = CircleShape

    @JvmStatic
    fun a(radius: Float): d_2 = z1.ShapeW(RoundedCornerShape(radius.dp))
}
