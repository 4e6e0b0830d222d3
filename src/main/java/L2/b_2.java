/*
 * An IntProgression whose iteration goes through a c_2 wrapped around the standard iterator.
 */
package L2;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

/** kotlin.ranges.IntProgression; its iterator is an L2.c_2. */
public final class b_2 extends IntProgression {
    public b_2(int start, int endInclusive, int step) {
        // The superclass rejects a step of 0 or Int.MIN_VALUE with an IllegalArgumentException.
        super(start, endInclusive, step);
    }

    @Override
    public IntIterator iterator() {
        return new c_2(super.iterator());
    }
}
