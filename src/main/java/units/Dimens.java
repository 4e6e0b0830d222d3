package units;

import androidx.compose.ui.unit.TextUnitKt;

/** TextUnit helpers. */
public final class Dimens {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
