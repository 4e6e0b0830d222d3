/*
 * A graph node for one b_2 component, with mutable sets that link it to other nodes in both
 * directions.
 */
package W1;

import java.util.HashSet;
import java.util.Set;

/** CycleDetector.ComponentNode: a component with its providers (b) and dependents (c). */
public final class h_2 {
    public final b_2 a;
    public final Set<h_2> b = new HashSet<>();
    public final Set<h_2> c = new HashSet<>();

    public h_2(b_2 component) {
        a = component;
    }
}
