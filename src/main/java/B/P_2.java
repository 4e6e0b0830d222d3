/*
 * Applies the Material 3 theme around content with the given colour scheme, forwarding the
 * composer and its changed flags unchanged.
 */
package B;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** MaterialThemeKt; shapes and typography take their defaults. */
public final class P_2 {
    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        // The last argument is the default mask: 6 sets bits 1 and 2, which mark the second and
        // third parameters as unset.
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, 6);
    }
}
