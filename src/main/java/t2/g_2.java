package t2;

/** kotlin.Pair; d is first, e is second. */
public final class g_2 extends Pair {
    public final Object d;
    public final Object e;

    public g_2(Object first, Object second) {
        super(first, second);
        this.d = first;
        this.e = second;
    }
}
