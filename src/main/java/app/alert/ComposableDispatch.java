/*
 * Routes one composable call by kind. Kind 0 shows AppUtils.ApprovalSection with argument as its
 * callback, kind 1 shows AppUtils.ScreenContent with argument as a MainActivity, and any other
 * kind shows SosUiKt.SosIcon with argument as content. argument must hold the type its kind casts
 * to, or i throws ClassCastException.
 */
package app.alert;

import app.ui.AppUtils;

import com.brimeren.douar.MainActivity;

public final class ComposableDispatch implements F2.e_2 {
    public final int kind;
    public final Object argument;
    public final int flags;

    public ComposableDispatch(int flags, int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        this.flags = flags;
    }

        @Override
        public final Object i(Object composerObj, Object flagsObj) {
            int kind = this.kind;
            E.p_2 composer = (E.p_2) composerObj;
            Integer num = (Integer) flagsObj;
            switch (kind) {
                case 0:
                    num.intValue();
                    // Each branch passes the stored flags, with the lowest bit forced on, through
                    // E.d_2.R. The incoming number is only unboxed.
                    int changed = E.d_2.R(this.flags | 1);
                    AppUtils.ApprovalSection((F2.a_2) this.argument, composer, changed);
                    return kotlin.Unit.INSTANCE;
                case 1:
                    num.intValue();
                    int changed2 = E.d_2.R(this.flags | 1);
                    AppUtils.ScreenContent((MainActivity) this.argument, composer, changed2);
                    return kotlin.Unit.INSTANCE;
                default:
                    num.getClass();
                    int changed3 = E.d_2.R(this.flags | 1);
                    SosUiKt.SosIcon((M.a_2) this.argument, composer, changed3);
                    return kotlin.Unit.INSTANCE;
            }
        }
}
