package runtime;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/** androidx.compose.runtime.MutableState; reads and writes go to the real snapshot state. */
public class StateValue implements MutableState {
    public final MutableState real;

    protected StateValue(MutableState real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        real.setValue(value);
    }

    @Override
    public Object component1() {
        return real.component1();
    }

    @Override
    public Function1 component2() {
        return real.component2();
    }
}
