package F2;

/** kotlin.jvm.functions.Function0 with any result. */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
}
