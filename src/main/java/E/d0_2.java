/*
 * Adapts a Compose MutableState to the project type by forwarding each read, write and
 * destructuring call to the wrapped state, so snapshot tracking stays in the runtime's own object.
 */
package E;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.runtime.MutableState under its short name; reads and writes go to the real
 * snapshot state.
 */
public class d0_2 implements MutableState {
    public final MutableState real;

    public d0_2(MutableState real) {
        this.real = real;
    }

    /** The project state for a real state made by Kotlin code. */
    public static d0_2 of(MutableState state) {
        // An existing d0_2 is returned as it is, so repeated calls never stack one wrapper on
        // another.
        return state instanceof d0_2 ? (d0_2) state : new d0_2(state);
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
