package helpers;

import kotlin.jvm.internal.Intrinsics;

/** Outlined Kotlin code. */
public final class ComposerHelpers {
    /** The null check of a call result followed by the builder of String.filter. */
    public static StringBuilder newBuilder(String value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return new StringBuilder();
    }
}
