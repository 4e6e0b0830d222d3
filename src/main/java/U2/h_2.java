package U2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines.internal.DispatchedContinuation, as the dispatcher makes it. */
public final class h_2 implements x2.d_2 {
    private final Continuation real;

    public h_2(P2.s_2 dispatcher, x2.d_2 continuation) {
        this.real = dispatcher.interceptContinuation(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return real.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }
}
