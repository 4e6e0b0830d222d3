package v2;

import java.util.ArrayList;

/** kotlin.collections.builders.ListBuilder (final in the library): the buildList receiver. */
public final class b_2 extends ArrayList {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }
}
