/*
 * Describes one dependency by its qualified interface and two int codes. a(Class) makes the
 * unqualified, required, direct form, with codes 1 and 0.
 */
package W1;

import com.google.firebase.components.Qualified;

/**
 * com.google.firebase.components.Dependency (final, private fields): a is the interface, b the
 * type (1 required, 2 set), c the injection (0 direct).
 */
public final class j_2 {
    public final Qualified a;
    public final int b;
    public final int c;

    public j_2(Qualified anInterface, int type, int injection) {
        a = anInterface;
        b = type;
        c = injection;
    }

    /** Dependency.required. */
    public static j_2 a(Class anInterface) {
        return new j_2(Qualified.unqualified(anInterface), 1, 0);
    }
}
