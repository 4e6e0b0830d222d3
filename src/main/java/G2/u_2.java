package G2;

/** kotlin.jvm.internal.Ref.ObjectRef; d is element. */
public final class u_2 {
    public Object d;
}
