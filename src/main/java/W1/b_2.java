/*
 * Keeps three values from a component description: the set of provided interfaces in b, the
 * dependency set in c and the type code in e. The sets are stored as passed, not copied.
 */
package W1;

import com.google.firebase.components.ComponentFactory;

import java.util.Set;

/**
 * com.google.firebase.components.Component (its constructor and fields are private): b is the
 * provided interfaces, c the dependencies, e the type (0 = value).
 */
public final class b_2 {
    public final Set b;
    public final Set c;
    public final int e;

    public b_2(String name, Set providedInterfaces, Set dependencies, int instantiation, int type,
               ComponentFactory factory, Set publishedEvents) {
        b = providedInterfaces;
        c = dependencies;
        e = type;
    }
}
