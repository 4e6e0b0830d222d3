package u2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (listOf, mutableListOf). */
public final class l_2 {
    public static List g0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List h0(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
