/*
 * Composable body showing one text button whose press runs a LocationTask built from the given
 * state, dismiss callback, coroutine context and Context. The task is remembered and rebuilt only
 * when scope, context or onDismiss changes.
 */
package app.alert;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import lambdas.ComposableLambdaFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class SettingsDialog implements Function2 {
    public final MutableState state;
    public final Function0 onDismiss;
    public final CoroutineScope scope;
    public final Context context;

    public SettingsDialog(MutableState state, Function0 onDismiss, CoroutineScope scope, Context context) {
        this.scope = scope; this.context = context; this.onDismiss = onDismiss; this.state = state;
    }
    @Override public final Object invoke(Object a, Object b) {
        Composer c = (Composer) a;
        if ((((Number) b).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            c.startReplaceGroup(1278706395);
            CoroutineScope scope = this.scope;
            // The keys are joined with | rather than || so each changed call runs and records its
            // key in the composition.
            boolean changed = c.changedInstance(scope) | c.changedInstance(this.context);
            Context context = this.context;
            changed |= c.changed(this.onDismiss);
            Function0 onDismiss = this.onDismiss;
            Object value = c.rememberedValue();
            // Composer.Empty means nothing was remembered yet, as on the first composition.
            if (changed || value == Composer.Companion.getEmpty()) {
                // state must be an E.d0_2 for this cast; onDismiss goes in as a method reference
                // and the scope contributes only its coroutine context.
                value = new LocationTask((E.d0_2) state, onDismiss::invoke, new U2.e_2(scope.getCoroutineContext()), context);
                c.updateRememberedValue(value);
            }
            F2.a_2 action = (F2.a_2) value;
            c.endReplaceGroup();
            // The button label comes from ButtonContent variant 13.
            androidx.compose.material3.ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, ComposableLambdaFactory.composableLambda(-1874473563, new ButtonContent(this.context, 13), c), c, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }
}
