package E;

import androidx.compose.runtime.MutableState;

import runtime.BooleanState;

/** androidx.compose.runtime.MutableState under its short name; hands on to a real state. */
public class d0_2 extends BooleanState implements Y0_2 {
    public d0_2(MutableState real) {
        super(real);
    }

    /** The project state for a real state made by Kotlin code. */
    public static d0_2 of(MutableState state) {
        return state instanceof d0_2 ? (d0_2) state : new d0_2(state);
    }
}
