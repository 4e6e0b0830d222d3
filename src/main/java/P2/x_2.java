/*
 * Static entry points for launching coroutines and building their contexts, with start modes given
 * as one-based CoroutineStart codes.
 */
package P2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt / CoroutineContextKt. A start is CoroutineStart's ordinal + 1. */
public final class x_2 {
    /** launch with the defaults mask: bit 1 context, bit 2 start. */
    public static Job q(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Mask bits stand for defaulted arguments. With mask 3 the call is launch(scope,
        // EmptyCoroutineContext, DEFAULT, block), whatever context and start hold. With mask 0 and
        // start 2 it uses the given context and CoroutineStart.values()[1], LAZY.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start - 1], block);
    }

    /** newCoroutineContext. */
    public static x2.i_2 r(CoroutineScope scope, CoroutineContext context) {
        return x2.i_2.of(CoroutineContextKt.newCoroutineContext(scope, context));
    }
}
