/*
 * Lets project code hand the composer's composition-local map around, while lookups, equality and
 * hashing all defer to the wrapped map.
 */
package E;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

/** androidx.compose.runtime.CompositionLocalMap; hands on to the composer's real map. */
public class o0 implements CompositionLocalMap {
    public final CompositionLocalMap real;

    public o0(CompositionLocalMap real) {
        this.real = real;
    }

    /** The real map behind a value, as the node setters store it. */
    public static Object unwrap(Object value) {
        // Non-wrappers pass through unchanged, so the method is safe to call on any stored value.
        return value instanceof o0 ? ((o0) value).real : value;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        // The other side is unwrapped first, so an o0 equals another o0 or a plain map whenever
        // the real maps are equal.
        return real.equals(unwrap(other));
    }

    @Override
    public int hashCode() {
        // Using the real hash keeps equal wrappers hashing alike.
        return real.hashCode();
    }
}
