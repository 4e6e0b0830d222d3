/*
 * Runs one of three sequences picked by kind: stop the alarm then run a follow-up action; stop the
 * alarm, open MainActivity, then run the follow-up; or mark a test as sending and hand a
 * LastTestCoroutine to P2.x_2.q. The untyped fields are cast differently per kind.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmScreenKt;

import com.brimeren.douar.MainActivity;
import com.brimeren.douar.R;

import java.util.Map;

public final class NotifyAndOpenAction implements F2.a_2 {
    public final int kind;
    public final Object next;
    public final Context context;
    public final Object form;
    public final Object fields;
    public final Object presets;

    /**
     * Always kind 0: next is the follow-up, and the two strings and map go to stopAlarm.
     */
    public NotifyAndOpenAction(F2.a_2 action, Context ctx, String str, String str2, Map map) {
        this.kind = 0;
        this.next = action;
        this.context = ctx;
        this.form = str;
        this.fields = str2;
        this.presets = map;
    }

    /**
     * For kinds other than 0 and 1, next must be an AlertPrefs, form a U2.e_2, and fields and
     * presets E.d0_2 holders, or a() throws ClassCastException.
     */
    public NotifyAndOpenAction(Context ctx, final Object obj, final Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.context = ctx;
        this.next = obj;
        this.form = obj2;
        this.fields = obj3;
        this.presets = obj4;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                AlarmScreenKt.stopAlarm(this.context, (String) this.form, (String) this.fields, (Map) this.presets);
                ((F2.a_2) this.next).a();
                return kotlin.Unit.INSTANCE;
            case 1:
                Context ctx = this.context;
                AlarmScreenKt.stopAlarm(ctx, (String) this.form, (String) this.fields, (Map) this.presets);
                Intent intent = new Intent(ctx, (Class<?>) MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a Context that is not an
                // Activity.
                ctx.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                ((F2.a_2) this.next).a();
                return kotlin.Unit.INSTANCE;
            default:
                Context context = this.context;
                String string = context.getString(R.string.settings_test_status_sending);
                E.d0_2 status = (E.d0_2) this.fields;
                status.setValue(string);
                AlertPrefs alertPrefs = (AlertPrefs) this.next;
                long lastTest = alertPrefs.prefs.getLong("lastTest", 0L);
                // A missing lastTest preference reads as 0L; the status holder was already set to
                // the sending text and is also handed to the coroutine.
                LastTestCoroutine coroutine = new LastTestCoroutine(context, alertPrefs, lastTest, (E.d0_2) this.presets, status, null);
                P2.x_2.q((U2.e_2) this.form, null, 0, coroutine, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
