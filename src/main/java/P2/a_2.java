/*
 * Base coroutine class whose j0 starts it with a one-based start code. start - 1 indexes
 * CoroutineStart.values(), so 1 picks DEFAULT, and 0 or a value past the last constant throws
 * ArrayIndexOutOfBoundsException.
 */
package P2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineStart;

/** kotlinx.coroutines.AbstractCoroutine; j0 is start, with CoroutineStart's ordinal + 1. */
public abstract class a_2 extends AbstractCoroutine<Object> {
    public a_2(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    public final void j0(int start, Object receiver, Function2 block) {
        start(CoroutineStart.values()[start - 1], receiver, block);
    }
}
