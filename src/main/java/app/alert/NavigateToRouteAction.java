/*
 * No-argument action that passes its stored route to navigator.k when invoked. Both kind branches
 * do the same thing, so kind does not change the behavior.
 */
package app.alert;

public final class NavigateToRouteAction implements F2.a_2 {
    public final int kind;
    public final F2.c_2 navigator;
    public final String route;

    /**
     * The parameter order differs from the field order: kind comes first, then route, then
     * navigator.
     */
    public NavigateToRouteAction(int kind, String route, F2.c_2 navigator) {
        this.kind = kind;
        this.navigator = navigator;
        this.route = route;
    }

        @Override
        public final Object a() {
            switch (this.kind) {
                case 0:
                    this.navigator.k(this.route);
                    return kotlin.Unit.INSTANCE;
                default:
                    this.navigator.k(this.route);
                    return kotlin.Unit.INSTANCE;
            }
        }
}
