package W1;

/** com.google.firebase.components.Qualified (final): an unqualified interface. */
public final class r_2 {
    public final Class a;

    public r_2(Class type) {
        a = type;
    }

    /** Qualified.unqualified. */
    public static r_2 a(Class type) {
        return new r_2(type);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.getName();
    }
}
