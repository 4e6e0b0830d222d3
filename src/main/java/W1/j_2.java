package W1;

/**
 * com.google.firebase.components.Dependency (final, private fields): a is the interface, b the
 * type (1 required, 2 set), c the injection (0 direct).
 */
public final class j_2 {
    public final r_2 a;
    public final int b;
    public final int c;

    public j_2(r_2 anInterface, int type, int injection) {
        a = anInterface;
        b = type;
        c = injection;
    }

    /** Dependency.required. */
    public static j_2 a(Class anInterface) {
        return new j_2(r_2.a(anInterface), 1, 0);
    }
}
