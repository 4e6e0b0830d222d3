package E;

/** Composer.Companion; a is Composer.Empty as p_2.H() gives it. */
public final class l_2 {
    public static final X_2 a = new X_2();
}
