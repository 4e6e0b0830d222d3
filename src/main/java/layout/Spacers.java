package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** SpacerKt.Spacer. */
public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        r.c_2.b(composer, modifier);
    }
}
