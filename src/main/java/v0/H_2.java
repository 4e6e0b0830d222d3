/*
 * Builds the TextStyle in s from the font size, weight and letter spacing through
 * TextStyles.style, with the sizes passed as packed TextUnit longs.
 */
package v0;

import androidx.compose.ui.text.TextStyle;

/** TextStyle(fontSize, fontWeight, letterSpacing). */
public final class H_2 {
    public final TextStyle s;

    public H_2(long color, long fontSize, androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, int i, long l, int mask) {
        s = TextStyles.style(fontSize, fontWeight, letterSpacing);
    }
}
