/*
 * of passes null and existing w_2 values through unchanged and wraps any other scope's context in
 * a new U2.e_2.
 */
package P2;

import kotlinx.coroutines.CoroutineScope;

/** kotlinx.coroutines.CoroutineScope. of wraps a scope made by the library. */
public interface w_2 extends CoroutineScope {
    static w_2 of(Object scope) {
        if (scope == null || scope instanceof w_2) {
            return (w_2) scope;
        }
        return new U2.e_2(((CoroutineScope) scope).getCoroutineContext());
    }
}
