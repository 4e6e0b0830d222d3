package x2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** kotlin.coroutines.EmptyCoroutineContext. */
public final class j_2 {
    public static final CoroutineContext d = EmptyCoroutineContext.INSTANCE;
}
