package x2;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.ContinuationInterceptor.Key. */
public final class e_2 {
    public static final CoroutineContext.Key d = ContinuationInterceptor.Key;
}
