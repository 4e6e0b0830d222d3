package t2;

/** kotlin.Pair (final in the library, so a plain pair here); toKotlin gives the real one. */
public class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final kotlin.Pair toKotlin() {
        return new kotlin.Pair(first, second);
    }
}
