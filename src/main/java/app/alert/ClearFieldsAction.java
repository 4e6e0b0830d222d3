/*
 * Resets two text states to empty strings when invoked. Both kind branches run the same code, so
 * kind does not change the result.
 */
package app.alert;

public final class ClearFieldsAction implements F2.a_2 {
    public final int kind;
    public final E.d0_2 nameState;
    public final E.d0_2 phoneState;

    public ClearFieldsAction(E.d0_2 state, E.d0_2 stateB, int kind) {
        this.kind = kind;
        this.nameState = state;
        this.phoneState = stateB;
    }

        @Override
        public final Object a() {
            switch (this.kind) {
                case 0:
                    // nameState is cleared before phoneState, and nothing else is touched.
                    this.nameState.setValue("");
                    this.phoneState.setValue("");
                    return kotlin.Unit.INSTANCE;
                default:
                    this.nameState.setValue("");
                    this.phoneState.setValue("");
                    return kotlin.Unit.INSTANCE;
            }
        }
}
