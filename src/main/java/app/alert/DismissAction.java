/*
 * Runs an action chosen by kind: 0 finishes the AlarmActivity target, any other value calls
 * onChanged.a() on a FormState target.
 */
package app.alert;

import com.brimeren.douar.AlarmActivity;

public final class DismissAction implements F2.a_2 {
    public final int kind;
    public final Object target;

    /**
     * target must match kind, otherwise the cast in a() throws ClassCastException.
     */
    public DismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                ((AlarmActivity) target).finish();
                break;
            }
            default: {
                ((FormState) target).onChanged.a();
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
