package result;

import kotlin.ResultKt;

/** kotlin.ResultKt (createFailure). */
public final class RoundingOps {
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
