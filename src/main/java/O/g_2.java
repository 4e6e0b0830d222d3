/*
 * A ComponentFactory that returns the object given at construction on every create call and
 * ignores the container, so every request shares that one instance.
 */
package O;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Component.intoSet's factory: always the given value. */
public final class g_2 implements ComponentFactory {
    public final Object a;

    public g_2(int kind, Object value) {
        a = value;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return a;
    }
}
