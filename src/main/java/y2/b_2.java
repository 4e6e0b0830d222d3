package y2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The coroutine createCoroutineUnintercepted builds around a block that is no BaseContinuationImpl. */
public class b_2 implements x2.d_2 {
    private final Continuation real;

    public b_2(F2.e_2 block, x2.d_2 completion, Object receiver) {
        this.real = IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion);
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
