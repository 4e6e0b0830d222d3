package u2;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.EmptyMap. */
public final class t_2 {
    public static final Map d = MapsKt.emptyMap();
}
