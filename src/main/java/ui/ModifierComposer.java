package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** ComposedModifierKt.materializeModifier. */
public final class ModifierComposer {
    public static ModifierType materialize(Composer composer, Modifier modifier) {
        return new Q.ModW(ComposedModifierKt.materializeModifier(composer, Q.Real.unwrap(modifier)));
    }
}
