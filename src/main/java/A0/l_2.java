package A0;

import androidx.compose.ui.text.font.FontWeight;

/** FontWeight: h Bold, i ExtraBold. */
public final class l_2 {
    public static final l_2 h = new l_2(FontWeight.Companion.getBold());
    public static final l_2 i = new l_2(FontWeight.Companion.getExtraBold());
    public final FontWeight w;

    l_2(FontWeight w) {
        this.w = w;
    }
}
