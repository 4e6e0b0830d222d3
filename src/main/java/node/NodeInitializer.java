package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One of ComposeUiNode's Set* lambdas; hands on to the real setter. */
public final class NodeInitializer implements Function2<Object, Object, Unit> {
    private final Function2 real;

    public NodeInitializer(Function2 real) {
        this.real = real;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        real.invoke(node, value);
        return Unit.INSTANCE;
    }
}
