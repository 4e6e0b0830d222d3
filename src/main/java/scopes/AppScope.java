package scopes;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.internal.ContextScope. */
public final class AppScope extends U2.e_2 {
    public AppScope(CoroutineContext context) {
        super(context);
    }
}
