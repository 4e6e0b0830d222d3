/*
 * Static helpers that Java code calls in place of inlined Kotlin sequences: a null check plus a
 * builder, and the composite key hash update.
 */
package helpers;

import kotlin.jvm.internal.Intrinsics;

/** Outlined Kotlin code. */
public final class ComposerHelpers {
    /** The null check of a call result followed by the builder of String.filter. */
    public static StringBuilder newBuilder(String value, String expression) {
        // Throws a NullPointerException naming expression when value is null, before any builder
        // is created.
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }

    /** Updater.set for the composite key hash (the same outline as B0.s_2.l). */
    public static void updateCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        B0.s_2.l(hash, composer, value, setter);
    }
}
