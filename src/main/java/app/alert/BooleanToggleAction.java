/*
 * Reports the inverse of a fixed boolean to a callback; since enabled is final, every call passes
 * the same value, e.g. false when enabled is true.
 */
package app.alert;

public final class BooleanToggleAction implements F2.a_2 {
    public final F2.c_2 callback;
    public final boolean enabled;

    public BooleanToggleAction(F2.c_2 callback, boolean enabled) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        Boolean boolValueOf = !this.enabled;
        this.callback.k(boolValueOf);
        return kotlin.Unit.INSTANCE;
    }
}
