/*
 * Bridges a single-method k(Object) lambda to raw Function1, so Kotlin code can call it with
 * invoke. The result of k is returned unchanged.
 */
package F2;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1; R8 renamed invoke to k. Raw, because the one interface serves as
 * (String) -> Unit, (Boolean) -> Unit, (DrawScope) -> Unit and as a Boolean-returning function.
 */
public interface c_2 extends Function1 {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
