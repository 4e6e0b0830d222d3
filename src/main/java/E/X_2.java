package E;

/**
 * i is structuralEqualityPolicy(); the class is also the declared type of E.l_2.a (Composer.Empty).
 */
public final class X_2 {
    public static final X_2 i = new X_2();
}
