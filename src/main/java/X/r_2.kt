/*
 * Works on colours kept as packed Long bits, converting to Compose Color with toULong and back
 * with toLong, which keeps the bits unchanged.
 */
package X

import androidx.compose.ui.graphics.Color

/** Color: [c] White, [b] copy(alpha), [d] alpha. */
object r_2 {
    @JvmField val c: Long = Color.White.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun d(color: Long): Float = Color(color.toULong()).alpha
}
