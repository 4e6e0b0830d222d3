package functions;

/** kotlin.jvm.functions.Function1, under its invoke name. */
public interface BoolConsumer extends F2.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object k(Object p1) {
        return invoke(p1);
    }
}
