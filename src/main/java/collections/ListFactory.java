package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (listOf). */
public final class ListFactory {
    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
