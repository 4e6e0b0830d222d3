/*
 * Wraps another Function2 and returns its result cast to Unit, so the wrapped function must return
 * Unit.
 */
package m0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A Set* lambda of ComposeUiNode.Companion; hands the value on. */
public final class h_2 implements Function2<Object, Object, Unit> {
    /**
     * The wrapped function receives node and value unchanged.
     */
    private final Function2 f;

    h_2(Function2 f) {
        this.f = f;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        // A non-Unit return from f makes this cast throw ClassCastException.
        return (Unit) f.invoke(node, value);
    }
}
