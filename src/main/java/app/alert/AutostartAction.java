/*
 * A no-argument callback holding one of two actions, picked by variant. Variant 0 saves in
 * preferences that the autostart step is done, sets a flag state to true, then runs a follow-up
 * callback; variant 1 copies a string into one state and empties another.
 */
package app.alert;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class AutostartAction implements Function0<kotlin.Unit> {
    public final int variant;
    public final Object source;
    public final Object next;
    public final MutableState state;

    public AutostartAction(AlertPrefs  kv, Function0 pb, MutableState ph) {
        this.variant = 0;
        this.source = kv;
        this.next = pb;
        this.state = ph;
    }

    public AutostartAction(String phone, MutableState p, MutableState phoneState) {
        this.variant = 1;
        this.source = phone;
        this.state = p;
        this.next = phoneState;
    }

    @Override public final kotlin.Unit invoke() {
        // Any variant but 0 falls to the second branch, so next must hold a Function0 in variant 0
        // and a MutableState otherwise.
        switch (this.variant) {
            case 0:
                ((AlertPrefs) this.source).prefs.edit().putBoolean("autostartDone", true).apply();
                MutableState state = this.state;
                state.setValue(Boolean.TRUE);
                ((Function0) this.next).invoke();
                break;
            default:
                this.state.setValue((String) this.source);
                ((MutableState) this.next).setValue("");
         }
         return kotlin.Unit.INSTANCE;
    }
}
