/*
 * Supplies composable content for an AlarmActivity, with the constructor's kind choosing the
 * branch in i. Kind 0 reads the activity's state map and renders AlarmScreen with a DismissAction
 * that finishes the activity; any other kind renders SosIcon around a new kind-0 instance for the
 * same activity.
 */
package app.alert;

import app.alarm.AlarmScreenKt;

import com.brimeren.douar.AlarmActivity;

import java.util.Map;

public final class AlarmContent implements F2.e_2 {
    public final int kind;
    public final AlarmActivity activity;

    public AlarmContent(AlarmActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                E.p_2 composer = (E.p_2) composerObj;
                // Rendering is skipped only when the low two bits of the changed value equal 2 and
                // composer.y() is true; for example 2 with y() true goes to composer.M(), while 0,
                // 1 or 3 always render.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    AlarmActivity activity = this.activity;
                    Map alerts = (Map) activity.state.getValue();
                    composer.R(1726600456);
                    boolean changed = composer.g(activity);
                    Object cachedAction = composer.H();
                    // The DismissAction is reused across passes and rebuilt only when the activity
                    // check reports true or the stored value is the Compose empty sentinel.
                    if (changed || cachedAction == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cachedAction = new DismissAction(0, activity);
                        composer.a0(cachedAction);
                    }
                    F2.a_2 action = (F2.a_2) cachedAction;
                    composer.q(false);
                    AlarmScreenKt.AlarmScreen(alerts, action, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                E.p_2 composer = (E.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.y()) {
                    composer.M();
                } else {
                    SosUiKt.SosIcon(M.f_2.b(1369464794, new AlarmContent(this.activity, 0), composer), composer, 6);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
