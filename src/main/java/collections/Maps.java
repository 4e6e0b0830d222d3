package collections;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt (mapCapacity). */
public final class Maps {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
