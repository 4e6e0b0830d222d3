/*
 * Holds one of three click actions, with com set by whichever constructor is used and the
 * arguments kept in shared Object slots whose meaning depends on com. Com 0 passes strings and a
 * map to I2.a_2.f, then shows the coordinates through MapComposable.showLocation, labelled with
 * the alert kind. Com 1 sets its state to "cant", makes the same kind of I2.a_2.f call and hands a
 * ReplyDeclineSender to P2.x_2.q. Com 2 updates two holders and hands a RedeemCodeSender to
 * P2.x_2.q. a() must cast each slot back to the type its constructor stored.
 */
package app.alert;

import android.content.Context;

import java.util.Map;

import app.maps.MapComposable;

public final class AlertTask implements F2.a_2 {

    /**
     * Set only by the constructors to 0, 1 or 2; any value other than 0 or 1 runs the code-redeem
     * branch.
     */
    public final int com;

    /**
     * These untyped slots are reused across constructors: for example, arg5 holds the Map for com
     * 0 and 1 but an E.d0_2 for com 2.
     */
    public final Object arg1;
    public final Object arg2;
    public final Context context;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    public AlertTask(Context context, Double latitude, Double longitude, Map map, String str, String str2) {
        this.com = 0;
        this.context = context;
        this.arg1 = latitude;
        this.arg2 = longitude;
        this.arg5 = map;
        this.arg3 = str;
        this.arg4 = str2;
    }

    public AlertTask(P2.w_2 scope, E.d0_2 booleanState, Context context, String str, String str2, Map map) {
        this.com = 1;
        this.arg1 = scope;
        this.arg2 = booleanState;
        this.context = context;
        this.arg3 = str;
        this.arg4 = str2;
        this.arg5 = map;
    }

    public AlertTask(U2.e_2 appScope, E.d0_2 booleanState, E.d0_2 booleanState2, Context context, F2.c_2 boolConsumer, E.d0_2 booleanState3) {
        this.com = 2;
        this.arg1 = appScope;
        this.arg2 = booleanState;
        this.arg5 = booleanState2;
        this.context = context;
        this.arg3 = boolConsumer;
        this.arg4 = booleanState3;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.com) {
            case 0:
                Context context = this.context;
                Map map = (Map) this.arg5;
                I2.a_2.f(context, (String) this.arg3, (String) this.arg4, map);
                // The coordinates are unboxed only after I2.a_2.f has run, so a null latitude or
                // longitude throws NullPointerException at that point.
                double val = ((Double) this.arg1).doubleValue();
                double val2 = ((Double) this.arg2).doubleValue();
                AlarmNotifier.VIBRATION_PATTERN.getClass();
                // The label comes from the map's "type" entry; if that key is absent, describeKind
                // receives null.
                MapComposable.showLocation(context, val, val2, AlarmNotifier.describeKind(context, (String) map.get("type")));
                return unit;

            case 1:
                E.d0_2 aIntent = (E.d0_2) this.arg2;
                Context context1 = this.context;
                // The state is set to "cant" before both I2.a_2.f and the sender launch.
                aIntent.setValue("cant");
                I2.a_2.f(context1, (String) this.arg3, (String) this.arg4, (Map) this.arg5);
                P2.w_2 scope = (P2.w_2) this.arg1;
                F2.e_2 sender = app.main.Tasks.start(new ReplyDeclineSender(context1, (String) this.arg3));
                P2.x_2.q(scope, null, 0, sender, 3);
                return unit;

            default:
                E.d0_2 isSent = (E.d0_2) this.arg2;
                // isSent and message are overwritten before the sender is created, and the same
                // holders are handed to RedeemCodeSender.
                isSent.setValue(Boolean.TRUE);
                E.d0_2 message = (E.d0_2) this.arg5;
                message.setValue("");
                E.d0_2 code = (E.d0_2) this.arg4;
                Context context2 = this.context;
                F2.c_2 keyReceived = (F2.c_2) this.arg3;
                F2.e_2 sender1 = app.main.Tasks.start(new RedeemCodeSender(context2, keyReceived, code, isSent, message));
                P2.x_2.q((U2.e_2) this.arg1, null, 0, sender1, 3);
                return unit;
        }
    }
}
