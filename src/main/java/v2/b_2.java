/*
 * ArrayList with a given initial capacity whose listIterator(int) returns ArrayList's iterator
 * wrapped in O.A_2. All other members are ArrayList's own.
 */
package v2;

import java.util.ArrayList;
import java.util.ListIterator;

/** kotlin.collections.builders.ListBuilder (final in the library): the buildList receiver. */
public final class b_2 extends ArrayList {
    public b_2(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new O.A_2(super.listIterator(index));
    }
}
