/*
 * Replays an AppUtils.CountHeader call with the captured count through i. The composer comes from
 * the first argument, and $changed is passed with bit 0 set through E.d_2.R.
 */
package app.alert;

import app.ui.AppUtils;

public final class ParamLambda implements F2.e_2 {
    public final int $count;
    public final int $changed;

    public ParamLambda(int count, int changed) {
        this.$count = count;
        this.$changed = changed;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        E.p_2 composer = (E.p_2) p1;
        ((Number) p2).intValue();
        int changedFlags = E.d_2.R(this.$changed | 1);
        AppUtils.CountHeader(this.$count, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
