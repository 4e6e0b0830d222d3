/*
 * Lets a lambda written as a() stand in where a Function0 returning Unit is expected.
 */
package F2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 returning Unit; R8 renamed invoke to a. */
public interface a_2 extends Function0<Unit> {
    Object a();

    @Override
    default Unit invoke() {
        // The result of a() is dropped and Unit is always returned.
        a();
        return Unit.INSTANCE;
    }
}
