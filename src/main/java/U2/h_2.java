/*
 * Calls the dispatcher's interceptContinuation on the continuation and passes the result to
 * x2.d_2.Real's constructor.
 */
package U2;

/** kotlinx.coroutines.internal.DispatchedContinuation, as the dispatcher makes it. */
public final class h_2 extends x2.d_2.Real {
    public h_2(kotlinx.coroutines.CoroutineDispatcher dispatcher, x2.d_2 continuation) {
        super(dispatcher.interceptContinuation(continuation));
    }
}
