/*
 * Firebase component factory: on create it fetches the Context from the container, passes it to
 * c.a, and pairs the result with the fixed name a in a new q2.a_2.
 */
package o2;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** LibraryVersionComponent.fromContext's factory: the version read from the Context. */
public final class g_2 implements ComponentFactory {
    public final String a;
    public final B0.L_2 c;

    public g_2(String name, int kind, B0.L_2 extractor) {
        a = name;
        c = extractor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        return new q2.a_2(a, c.a(container.get(Context.class)));
    }
}
