/*
 * Passes every ListIterator call straight to the iterator it wraps and adds no state of its own.
 * Position, modification and any exception come from the wrapped iterator, such as
 * NoSuchElementException at either end or UnsupportedOperationException from a read-only source.
 * set, add and remove write through to the list behind it.
 */
package O;

import java.util.ListIterator;

/** The list iterator of a built list (ListBuilder.Itr); hands on to the list's own iterator. */
public class A_2 implements ListIterator {
    private final ListIterator real;

    public A_2(ListIterator real) {
        this.real = real;
    }

    @Override
    public boolean hasNext() {
        return real.hasNext();
    }

    @Override
    public Object next() {
        return real.next();
    }

    @Override
    public boolean hasPrevious() {
        return real.hasPrevious();
    }

    @Override
    public Object previous() {
        return real.previous();
    }

    @Override
    public int nextIndex() {
        return real.nextIndex();
    }

    @Override
    public int previousIndex() {
        return real.previousIndex();
    }

    @Override
    public void remove() {
        real.remove();
    }

    @Override
    public void set(Object value) {
        real.set(value);
    }

    @Override
    public void add(Object value) {
        real.add(value);
    }
}
