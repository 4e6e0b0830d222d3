/*
 * Adds helpers to Compose's DrawScope that take colours, points and sizes as packed Long values.
 * They unpack these with unpackFloat1 and unpackFloat2, or the Int versions, before calling the
 * real draw methods. DrawW satisfies the interface by delegating every DrawScope member to the
 * scope that Canvas supplies, and it exposes that scope as real for unwrap. Strokes arrive as
 * Z.h_2 objects, and a null style falls back to Fill in P. Arcs in P always start at -90 degrees,
 * the top, and a positive sweep runs clockwise.
 */
package Z

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2

/** DrawScope. */
interface d_2 : DrawScope {
    /** Dp.toPx. */
    fun I(dp: Float): Float = dp.dp.toPx()

    /** size, packed. */
    fun d(): Long = packFloats(size.width, size.height)

    /** drawArc starting at the top, without the centre. */
    fun P(color: Long, sweep: Float, topLeft: Long, size: Long, alpha: Float, style: h_2?, colorFilter: ColorFilter?, blendMode: Int) =
        drawArc(Color(color.toULong()), -90f, sweep, false, Offset(unpackFloat1(topLeft), unpackFloat2(topLeft)),
            Size(unpackFloat1(size), unpackFloat2(size)), alpha, style?.stroke ?: Fill, colorFilter)

    /**
     * These statics take the scope as their first argument. b0 fills when mask bit 16 is set;
     * otherwise it needs a non-null style and throws NullPointerException on null. O draws an
     * image-sized region starting at srcOffset, scaled into dstSize at dstOffset. n0 subtracts per
     * axis, so size (100, 80) minus offset (10, 20) packs (90, 60).
     */
    companion object {
        /** drawCircle; mask bit 16 set means fill. */
        @JvmStatic
        fun b0(scope: d_2, color: Long, radius: Float, center: Long, style: h_2?, mask: Int) =
            scope.drawCircle(Color(color.toULong()), radius, Offset(unpackFloat1(center), unpackFloat2(center)),
                style = if (mask and 16 != 0) Fill else style!!.stroke)

        /** drawImage into dstOffset/dstSize. */
        @JvmStatic
        fun O(scope: d_2, image: ImageBitmap, srcOffset: Long, dstOffset: Long, dstSize: Long, colorFilter: ColorFilter?, mask: Int) =
            scope.drawImage(image, IntOffset(unpackInt1(srcOffset), unpackInt2(srcOffset)),
                IntSize(image.width, image.height), IntOffset(unpackInt1(dstOffset), unpackInt2(dstOffset)),
                IntSize(unpackInt1(dstSize), unpackInt2(dstSize)))

        /** drawPath, filled. */
        @JvmStatic
        fun R(scope: d_2, path: Path, color: Long, colorFilter: ColorFilter?, mask: Int) =
            scope.drawPath(path, Color(color.toULong()))

        /** size minus offset. */
        @JvmStatic
        fun n0(size: Long, offset: Long): Long =
            packFloats(unpackFloat1(size) - unpackFloat1(offset), unpackFloat2(size) - unpackFloat2(offset))
    }
}

/** Wraps the real DrawScope handed to Canvas content. */
class DrawW(override val real: DrawScope) : d_2, Q.Wrapper, DrawScope by real
