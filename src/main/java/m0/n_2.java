/*
 * Adapts any Function0 to Function0<Object>: invoke calls the wrapped function and returns its
 * result unchanged.
 */
package m0;

import kotlin.jvm.functions.Function0;

/** The Constructor lambda of ComposeUiNode.Companion. */
public final class n_2 implements Function0<Object> {
    private final Function0<?> f;

    n_2(Function0<?> f) {
        this.f = f;
    }

    @Override
    public Object invoke() {
        return f.invoke();
    }
}
