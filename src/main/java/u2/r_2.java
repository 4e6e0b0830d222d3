/*
 * d holds the library's shared empty iterator, whose hasNext is always false.
 */
package u2;

import java.util.Iterator;

/** kotlin.collections.EmptyIterator. */
public final class r_2 {
    public static final Iterator d = kotlin.collections.EmptyIterator.INSTANCE;
}
