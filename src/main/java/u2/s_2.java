package u2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList. */
public final class s_2 {
    public static final List d = CollectionsKt.emptyList();
}
