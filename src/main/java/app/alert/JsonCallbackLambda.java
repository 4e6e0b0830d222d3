/*
 * Captures every argument of one AppUtils.PermissionChecklist call so the call can be replayed
 * later through i. The method i takes the composer from its first argument. It forwards the
 * activity, filters, alarm id, menu state and both actions unchanged. Only $changed is altered:
 * its lowest bit is forced on and the value is passed through E.d_2.R before the call.
 */
package app.alert;

import com.brimeren.douar.MainActivity;

import org.json.JSONObject;

import app.ui.AppUtils;

public final class JsonCallbackLambda implements F2.e_2 {
    public final MainActivity $activity;
    public final JSONObject $filters;
    public final String $alarmId;
    public final int $cancelMenuState;
    public final F2.a_2 $dismissMenu;
    public final F2.a_2 $confirmDeleteAlarm;
    public final int $changed;

    public JsonCallbackLambda(MainActivity activity, JSONObject filters, String alarmId, int cancelMenuState, F2.a_2 dismissMenu, F2.a_2 confirmDeleteAlarm, int changed) {
        this.$activity = activity;
        this.$filters = filters;
        this.$alarmId = alarmId;
        this.$cancelMenuState = cancelMenuState;
        this.$dismissMenu = dismissMenu;
        this.$confirmDeleteAlarm = confirmDeleteAlarm;
        this.$changed = changed;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        E.p_2 composer = (E.p_2) p1;
        ((Number) p2).intValue();
        // OR-ing with 1 forces bit 0 on before E.d_2.R sees the flags. For example, a captured 6
        // becomes 7, while an odd value such as 5 stays 5.
        int changedFlags = E.d_2.R(this.$changed | 1);
        AppUtils.PermissionChecklist(this.$activity, this.$filters, this.$alarmId, this.$cancelMenuState, this.$dismissMenu, this.$confirmDeleteAlarm, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
