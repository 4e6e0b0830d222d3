/*
 * Base for suspend lambdas reached from Java. invokeSuspend is final and forwards to f. create and
 * invoke wrap the library's value with P2.w_2.of and the completion with x2.d_2.of before calling
 * d and i.
 */
package z2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda; d is create, f is invokeSuspend, i is invoke. The
 * scope and continuation the library passes in are wrapped as P2.w_2 and x2.d_2.
 */
public abstract class i_2 extends SuspendLambda implements x2.d_2, a_2, F2.e_2 {
    public i_2(int arity, x2.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object f(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return f(result);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The cast holds because every x2.d_2 is a Continuation.
        return (Continuation) d(P2.w_2.of(value), x2.d_2.of(completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return i(P2.w_2.of(value), x2.d_2.of(completion));
    }
}
