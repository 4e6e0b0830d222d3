/*
 * Java-facing holders for text layout values. o_2 carries a paragraph's index, line and position
 * bounds, and G_2 unpacks a TextRange long. E_2 wraps a TextLayoutResult, copies its input text
 * once at construction and forwards line and direction queries.
 */
package v0

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

/** ParagraphInfo: [b]/[c] start/end index, [d]/[e] start/end line, [f]/[g] top/bottom. */
class o_2(
    @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int, @JvmField val e: Int,
    @JvmField val f: Float, @JvmField val g: Float
)

/** TextRange: [e] min, [d] max. */
object G_2 {
    /**
     * The range long holds start in its high 32 bits and end in its low 32. Because min and max
     * ignore order, start 7 and end 3 give e = 3 and d = 7.
     */
    fun e(range: Long): Int = TextRange(range.shr(32).toInt(), range.toInt()).min
    fun d(range: Long): Int = TextRange(range.shr(32).toInt(), range.toInt()).max
}

/** TextLayoutResult: [a] the input, [e] line for offset, [a] bidi run direction, [i] paragraph direction. */
class E_2(private val real: TextLayoutResult) {
    @JvmField val a = Input(Text(real.layoutInput.text.text))
    fun e(offset: Int) = real.getLineForOffset(offset)
    fun a(offset: Int): G0.h_2 = real.getBidiRunDirection(offset)
    fun i(offset: Int): G0.h_2 = real.getParagraphDirection(offset)

    class Input(@JvmField val a_3: Text)
    class Text(@JvmField val a: String)
}
