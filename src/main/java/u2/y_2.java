/*
 * Keeps the iterator passed to the constructor in d for later reads.
 */
package u2;

import java.util.Iterator;

/** The windowedIterator block of chunked(2): the iterator it reads (its continuation is always null here). */
public final class y_2 {
    public final Iterator d;

    public y_2(Iterator iterator, x2.d_2 completion) {
        this.d = iterator;
    }
}
