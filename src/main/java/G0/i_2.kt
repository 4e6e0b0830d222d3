/*
 * Maps a stored int to a Compose TextAlign by one-based position.
 */
package G0

import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign

/** TextAlign, boxed. */
class i_2(private val value: Int) {
    /**
     * value 1 reads entry 0 of TextAlign.values(); 0 or any value past the list's size throws.
     */
    val align: TextAlign
        get() = TextAlign.values()[value - 1]
}

/** ResolvedTextDirection. */
typealias h_2 = ResolvedTextDirection
