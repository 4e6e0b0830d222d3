package font;

/** FontWeight.Bold. */
public final class FontWeight {
    public static final FontWeight BOLD = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public final androidx.compose.ui.text.font.FontWeight w;

    FontWeight(androidx.compose.ui.text.font.FontWeight w) {
        this.w = w;
    }
}
