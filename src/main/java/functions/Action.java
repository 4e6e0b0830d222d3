package functions;

/** kotlin.jvm.functions.Function0 returning Unit, under its run name. */
public interface Action extends F2.a_2 {
    Object run();

    @Override
    default Object a() {
        return run();
    }
}
