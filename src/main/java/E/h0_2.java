package E;

import androidx.compose.runtime.MutableIntState;

import runtime.LocationHandler;

/** androidx.compose.runtime.MutableIntState: g = getIntValue, h = setIntValue. */
public class h0_2 extends LocationHandler {
    public h0_2(MutableIntState real) {
        super(real);
    }

    /** The project state for a real state made by Kotlin code. */
    public static h0_2 of(MutableIntState state) {
        return state instanceof h0_2 ? (h0_2) state : new h0_2(state);
    }

    public final int g() {
        return getIntValue();
    }

    public final void h(int value) {
        setIntValue(value);
    }
}
