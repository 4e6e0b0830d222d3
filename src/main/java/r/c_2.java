/*
 * Lets Java place a Compose Spacer: b forwards the modifier and the composer, with 0 as the change
 * flags.
 */
package r;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** SpacerKt. */
public final class c_2 {
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
