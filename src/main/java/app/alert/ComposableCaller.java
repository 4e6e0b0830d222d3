/*
 * Turns a stored Function1 into a composable Function2 that draws one of three AppUtils pickers,
 * each handed the callback: variant 0 the value picker, 1 the option picker, and any other value
 * the location picker.
 */
package app.alert;

import app.ui.AppUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableCaller implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 callback;
    public final int flags;

    public ComposableCaller(int flags, int items, kotlin.jvm.functions.Function1 callback) {
        // The second constructor argument, items, sets variant.
        this.callback = callback; this.flags = flags; this.variant = items;
    }

    @Override public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        b = ((Number) b).intValue();
        switch (this.variant) {
            case 0:
                // The lowest bit of flags is set and passed through updateChangedFlags to give the
                // picker its changed mask.
                AppUtils.ValuePicker(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                AppUtils.OptionPicker(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                AppUtils.LocationPicker(this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
