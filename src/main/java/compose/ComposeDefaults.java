/*
 * Declares a composition local whose default comes from IdSupplier.nullSource and whose provided
 * values are compared with structural equality.
 */
package compose;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeDefaults {

    /** Holder whose default value comes from nullSource. */
    public static final DynamicProvidableCompositionLocal defaults = new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), IdSupplier.nullSource);
}
