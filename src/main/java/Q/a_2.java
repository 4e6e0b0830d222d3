package Q;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt. */
public final class a_2 {
    public static o_2 d(Composer composer, Modifier modifier) {
        return Real.wrap(ComposedModifierKt.materializeModifier(composer, Real.unwrap(modifier)));
    }
}
