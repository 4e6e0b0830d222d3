package u2;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt (mapCapacity, mapOf). */
public final class v_2 {
    public static int d0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map e0(t2.Pair... pairs) {
        kotlin.Pair[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toKotlin();
        }
        return MapsKt.mapOf(real);
    }
}
