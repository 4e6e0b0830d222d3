/*
 * Wraps an IntIterator and caches whether another element exists. The constructor reads hasNext
 * once, and each a() call refreshes the cache after taking the next value, so hasNext only reads
 * the field.
 */
package L2;

import kotlin.collections.IntIterator;

/** kotlin.ranges.IntProgressionIterator: f is hasNext, a is nextInt. */
public final class c_2 extends IntIterator {
    private final IntIterator real;
    public boolean f;

    public c_2(IntIterator real) {
        this.real = real;
        this.f = real.hasNext();
    }

    public int a() {
        int value = real.nextInt();
        f = real.hasNext();
        return value;
    }

    @Override
    public int nextInt() {
        return a();
    }

    @Override
    public boolean hasNext() {
        return f;
    }
}
