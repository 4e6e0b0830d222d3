package runtime;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function2;

/** Compose runtime statics under readable names (the same as E.d_2). */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** Updater.set. */
    public static void set(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        E.d_2.O(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) {
        return E.d_2.R(flags);
    }

    public static E.d0_2 mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return new E.d0_2(SnapshotStateKt.mutableStateOf(value, policy));
    }

    public static E.h0_2 mutableIntStateOf(int value) {
        return new E.h0_2(SnapshotIntStateKt.mutableIntStateOf(value));
    }
}
