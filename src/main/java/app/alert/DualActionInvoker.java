/*
 * Chains two F2.a_2 actions behind one F2.c_2 callback. Calling k runs $onAlertRadiusChange first
 * and then $onDismiss, and returns kotlin.Unit.INSTANCE.
 */
package app.alert;

public final class DualActionInvoker implements F2.c_2 {
    public final F2.a_2 $onAlertRadiusChange;
    public final F2.a_2 $onDismiss;

    public DualActionInvoker(F2.a_2 onAlertRadiusChange, F2.a_2 onDismiss) {
        this.$onAlertRadiusChange = onAlertRadiusChange;
        this.$onDismiss = onDismiss;
    }

    @Override
    public final Object k(Object p0) {
        ((Boolean) p0).booleanValue();
        // Reached only after the argument has been cast to Boolean, so a non-Boolean argument
        // throws before either action runs.
        this.$onAlertRadiusChange.a();
        this.$onDismiss.a();
        return kotlin.Unit.INSTANCE;
    }
}
