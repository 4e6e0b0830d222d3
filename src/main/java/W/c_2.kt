/*
 * Holds a packed Offset as a Long. The companion reads x and y from an Offset and adds two Offsets
 * componentwise, so (1, 2) plus (3, 4) gives (4, 6).
 */
package W

import androidx.compose.ui.geometry.Offset

/** Offset, boxed; [a] is the packed value. */
class c_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic @JvmName("d")
        fun d(offset: Offset): Float = offset.x

        @JvmStatic @JvmName("e")
        fun e(offset: Offset): Float = offset.y

        @JvmStatic @JvmName("h")
        fun h(a: Offset, b: Offset): Offset = a + b
    }
}
