package u2;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt (addAll of an Iterable to a collection). */
public final class q_2 {
    public static boolean k0(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
