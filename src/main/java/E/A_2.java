package E;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/** DynamicProvidableCompositionLocal: compositionLocalOf(structuralEqualityPolicy(), defaultFactory). */
public final class A_2 {
    public final ProvidableCompositionLocal local;

    public A_2(X_2 policy, Function0 defaultFactory) {
        this.local = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }
}
