/*
 * Bridges a three-argument g lambda to Function3, so invoke passes all three arguments straight to
 * g, in order.
 */
package F2;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3; R8 renamed invoke to g. */
public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object g(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return g(p1, p2, p3);
    }
}
