/*
 * Creates a coroutine from block, receiver and completion with createCoroutineUnintercepted and
 * wraps it as Real. The block must implement Function2, and nothing runs until the coroutine is
 * resumed.
 */
package y2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** The coroutine createCoroutineUnintercepted builds around a block that is no BaseContinuationImpl. */
public class b_2 extends x2.d_2.Real {
    public b_2(F2.e_2 block, x2.d_2 completion, Object receiver) {
        super(IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion));
    }
}
