package functions;

/** kotlin.jvm.functions.Function2, under its invoke name. */
public interface ComposableFunction2 extends F2.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
