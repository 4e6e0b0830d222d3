/*
 * A CoroutineScope that holds only the context it was built with and returns it unchanged, so
 * launches from it use that context's job and dispatcher.
 */
package U2;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.internal.ContextScope (final in the library): a scope over a context. */
public class e_2 implements P2.w_2 {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
