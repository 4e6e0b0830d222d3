package core;

/** kotlin.Pair. */
public final class Pair extends t2.Pair {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
