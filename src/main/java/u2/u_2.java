package u2;

import java.util.Set;

import kotlin.collections.SetsKt;

/** kotlin.collections.EmptySet. */
public final class u_2 {
    public static final Set d = SetsKt.emptySet();
}
