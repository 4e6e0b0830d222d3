/*
 * Four packed colours built once at class load. HIGHLIGHT and textButtonColor share one value but
 * are separate constants, so changing one leaves the other as it is.
 */
package app.alert;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Colours of the join and location forms, as packed Compose colours.
 */
public final class ColorValues {
    private ColorValues() {
    }

    public static final long PRIMARY = ColorKt.Color(4280245306L);

    public static final long HIGHLIGHT = ColorKt.Color(4290004015L);

    public static final long SECONDARY = ColorKt.Color(4285496691L);

    public static final long textButtonColor = ColorKt.Color(4290004015L);
}
