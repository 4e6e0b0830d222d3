/*
 * Bridges a two-argument i lambda to Function2, so invoke passes both arguments straight to i.
 */
package F2;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2; R8 renamed invoke to i. */
public interface e_2 extends Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
