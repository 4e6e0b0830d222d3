package F2;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1; R8 renamed invoke to k. */
public interface c_2 extends Function1<Object, Object>, t2.c_2 {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
