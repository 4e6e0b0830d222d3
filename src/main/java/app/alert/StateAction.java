/*
 * A no-argument callback that writes a fixed value into one MutableState, chosen by variant: 0 and
 * 1 store the strings code and join, 2 stores true, 3 and 4 store false, and any other variant
 * flips a Boolean.
 */
package app.alert;

import androidx.compose.runtime.MutableState;

public final class StateAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int variant;
    public final MutableState state;

    public StateAction(MutableState nextState, int i) {
        this.variant = i;
        this.state = nextState;
    }
    @Override public final kotlin.Unit invoke() {
        switch (this.variant) {
            case 0:
                MutableState codeState = this.state;
                codeState.setValue("code");
                return kotlin.Unit.INSTANCE;
            case 1:
                MutableState joinState = this.state;
                joinState.setValue("join");
                return kotlin.Unit.INSTANCE;
            case 2:
                MutableState phoneState = this.state;
                phoneState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 3:
                MutableState offState = this.state;
                offState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 4:
                MutableState hiddenState = this.state;
                hiddenState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                // Example: with the state holding false a press stores true, and the next stores
                // false again; a null value fails when unboxed.
                MutableState toggled = this.state;
                toggled.setValue(!((Boolean) toggled.getValue()).booleanValue());
         }
        return kotlin.Unit.INSTANCE;
    }
}
