/*
 * Adapts a Compose MutableIntState to the project type, forwarding every read and write to the
 * wrapped state. It adds g and h as short entry points.
 */
package E;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.runtime.MutableIntState: g = getIntValue, h = setIntValue; reads and writes go
 * to the real snapshot state.
 */
public class h0_2 implements MutableIntState {
    public final MutableIntState real;

    public h0_2(MutableIntState real) {
        this.real = real;
    }

    /** The project state for a real state made by Kotlin code. */
    public static h0_2 of(MutableIntState state) {
        // An existing h0_2 is returned unchanged, so wrappers never nest.
        return state instanceof h0_2 ? (h0_2) state : new h0_2(state);
    }

    /**
     * g and h go through the interface methods, so they end up on the same real state.
     */
    public final int g() {
        return getIntValue();
    }

    public final void h(int value) {
        setIntValue(value);
    }

    @Override
    public int getIntValue() {
        return real.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        real.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        // The boxed value is unboxed for setIntValue, so passing null throws a
        // NullPointerException.
        real.setIntValue(value);
    }

    @Override
    public Integer component1() {
        return real.component1();
    }

    @Override
    public Function1<Integer, kotlin.Unit> component2() {
        return real.component2();
    }
}
