package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt. */
public final class Builders {
    /** launch with the defaults mask, as P2.x_2.q. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return P2.x_2.q(scope, context, start, block, mask);
    }
}
