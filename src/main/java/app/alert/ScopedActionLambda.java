/*
 * Replays an AppUtils.SectionTitle call through i, forwarding the captured text colour, default
 * alert radius string and tutorial action. $changed is passed with bit 0 set through E.d_2.R.
 */
package app.alert;

import app.ui.AppUtils;

public final class ScopedActionLambda implements F2.e_2 {
    public final long $textColor;
    public final String $defaultAlertRadius;
    public final F2.a_2 $onShowSettingsTutorial;
    public final int $changed;

    public ScopedActionLambda(long textColor, String defaultAlertRadius, F2.a_2 onShowSettingsTutorial, int changed) {
        this.$textColor = textColor;
        this.$defaultAlertRadius = defaultAlertRadius;
        this.$onShowSettingsTutorial = onShowSettingsTutorial;
        this.$changed = changed;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        E.p_2 composer = (E.p_2) p1;
        ((Number) p2).intValue();
        // For example, a captured $changed of 4 becomes 5 before E.d_2.R.
        int changedFlags = E.d_2.R(this.$changed | 1);
        AppUtils.SectionTitle(this.$textColor, this.$defaultAlertRadius, this.$onShowSettingsTutorial, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
