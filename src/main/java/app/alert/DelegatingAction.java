/*
 * Wraps another F2.a_2 action. Calling a() invokes the wrapped $onDismiss exactly once and returns
 * kotlin.Unit.INSTANCE. The $variant value only chooses between switch branches, and every branch
 * makes that same single call.
 */
package app.alert;

public final class DelegatingAction implements F2.a_2 {
    public final int $variant;
    public final F2.a_2 $onDismiss;

    public DelegatingAction(F2.a_2 action, int variant) {
        this.$variant = variant;
        this.$onDismiss = action;
    }

    @Override
    public final Object a() {
        switch (this.$variant) {
            case 0:
                this.$onDismiss.a();
                break;
            case 1:
                this.$onDismiss.a();
                break;
            default:
                this.$onDismiss.a();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
