package t2;

/** kotlin.Unit. */
public final class n_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
