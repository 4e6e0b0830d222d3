/*
 * Adds one to the value read from an E.h0_2 holder when invoked; both kind branches do the same
 * work, so kind has no effect on the result.
 */
package app.alert;

public final class IncrementAction implements F2.a_2 {
    public final int kind;
    public final E.h0_2 counter;

    public IncrementAction(int kind, E.h0_2 counter) {
        this.kind = kind;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                E.h0_2 state = counter;
                // The value is read fresh on each call; the int sum wraps from Integer.MAX_VALUE
                // to Integer.MIN_VALUE.
                state.h(state.g() + 1);
                break;
            }
            default: {
                E.h0_2 state = counter;
                state.h(state.g() + 1);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
