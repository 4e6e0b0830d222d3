package collections;

import java.util.ArrayList;

/** kotlin.collections.ArrayDeque (final in the library): the members the dispatcher copy uses. */
public final class ListDeque extends ArrayList {
    public void addLast(Object element) {
        add(element);
    }

    public int getSize() {
        return size();
    }
}
