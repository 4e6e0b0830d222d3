/*
 * Forwards to Compose runtime functions, wrapping the states they create in the project's d0_2 and
 * h0_2 types. Values arriving from project code are unwrapped before they reach the runtime.
 */
package E;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Compose runtime statics under one short name. */
public final class d_2 {
    private d_2() {
    }

    /** Updater.set: the setter runs on the node when inserting or when the value changed. */
    public static void O(Composer composer, Function2 setter, Object value) {
        // Unwrapping first means an o0 from p_2.n() is compared with, and stored as, the real map,
        // so a new wrapper around an unchanged map does not count as a change.
        Object v = o0.unwrap(value);
        // On first composition getInserting() is true and the setter runs. Later calls with an
        // equal value skip both the store and the setter.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, setter);
        }
    }

    public static int R(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value, policy). */
    public static d0_2 H(Object value, SnapshotMutationPolicy policy) {
        return new d0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static h0_2 F(int value) {
        return new h0_2(SnapshotIntStateKt.mutableIntStateOf(value));
    }

    public static void Q(String message) {
        PreconditionsKt.throwIllegalStateException(message);
    }

    /** The scope of rememberCoroutineScope(). */
    public static U2.e_2 w(Composer composer) {
        // Only the coroutine context of the composition scope is kept, and it is handed to a new
        // U2.e_2.
        return new U2.e_2(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer).getCoroutineContext());
    }

    /** LaunchedEffect(key, block). */
    public static void d(Composer composer, Function2 block, Object key) {
        // changed is passed as 0, so the runtime compares key itself and restarts block only when
        // key changes.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }
}
