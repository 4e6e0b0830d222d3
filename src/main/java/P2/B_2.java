/*
 * A coroutine job that carries a result for Deferred callers, built on a_2 with its parent job
 * initialised. await, getCompleted and onAwait forward to the library's internal helpers, so the
 * result or failure comes from how the job completed.
 */
package P2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectClause1;

/** kotlinx.coroutines.DeferredCoroutine (not public in the library): the job of async, whose value is awaited. */
public final class B_2 extends a_2 implements Deferred<Object> {
    public B_2(CoroutineContext parentContext, boolean active) {
        // Passing active as false leaves the job new until it is started, as for a lazy start.
        super(parentContext, true, active);
    }

    @Override
    public Object await(Continuation<? super Object> continuation) {
        return awaitInternal((Continuation<Object>) continuation);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }
}
