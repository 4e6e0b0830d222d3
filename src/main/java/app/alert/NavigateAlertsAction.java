/*
 * No-argument action that sends a fixed route name to the navigator: "alerts" for kind 0 and
 * "phone" for any other kind.
 */
package app.alert;

public final class NavigateAlertsAction implements F2.a_2 {
    public final int kind;
    public final F2.c_2 navigator;

    public NavigateAlertsAction(int kind, F2.c_2 navigator) {
        this.kind = kind;
        this.navigator = navigator;
    }

        @Override
        public final Object a() {
            switch (this.kind) {
                case 0:
                    // Whatever navigator.k returns is discarded, and the action always returns
                    // Unit.
                    this.navigator.k("alerts");
                    return kotlin.Unit.INSTANCE;
                default:
                    this.navigator.k("phone");
                    return kotlin.Unit.INSTANCE;
            }
        }
}
