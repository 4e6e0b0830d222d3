/*
 * A value key made of an interface and a set flag. equals and hashCode use both fields, so the
 * same interface as a set dependency and as a plain dependency gives two different keys.
 */
package W1;

import com.google.firebase.components.Qualified;

/** CycleDetector.Dep: an interface and whether it is a set dependency. */
public final class i_2 {
    public final Qualified a;
    public final boolean b;

    public i_2(Qualified anInterface, boolean set) {
        a = anInterface;
        b = set;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a.equals(a) && ((i_2) o).b == b;
    }

    @Override
    public int hashCode() {
        return (a.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(b).hashCode();
    }
}
