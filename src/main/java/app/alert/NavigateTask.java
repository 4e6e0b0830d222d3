/*
 * Holds one of two click actions, selected by constructor. Com 0 sets a state to "coming", passes
 * the reply data to I2.a_2.f and hands a ReplySender to P2.x_2.q. Then, when both coordinates are
 * present, it opens a navigation intent to them. Com 1 stores different types in the same fields
 * and hands a SyncStarter to P2.x_2.q before setting params to "alerts".
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public final class NavigateTask implements F2.a_2 {

    public final int com;

    /**
     * The com 1 constructor stores a U2.e_2 in this P2.w_2 field and a() casts it back, so U2.e_2
     * must be assignable to P2.w_2.
     */
    public final P2.w_2 scope;
    /**
     * lat and lng hold Double coordinates for com 0, but an AlertPrefs and an E.d0_2 for com 1.
     */
    public final Object lat;
    public final Object lng;
    public final E.d0_2 state;
    public final Context context;
    public final Object address;
    public final Object text;
    public final Object params;

    public NavigateTask(U2.e_2 appScope, AlertPrefs alertPrefs, Context context, E.d0_2 booleanState, E.d0_2 booleanState2, E.d0_2 booleanState3, E.h0_2 locationHandler, E.d0_2 booleanState4) {
        this.com = 1;
        this.scope = appScope;
        this.lat = alertPrefs;
        this.context = context;
        this.state = booleanState;
        this.lng = booleanState2;
        this.address = booleanState3;
        this.text = locationHandler;
        this.params = booleanState4;
    }

    public NavigateTask(P2.w_2 scope, Double lat, Double lng, E.d0_2 state, Context context, String address, String text, Map params) {
        this.com = 0;
        this.scope = scope;
        this.lat = lat;
        this.lng = lng;
        this.state = state;
        this.context = context;
        this.address = address;
        this.text = text;
        this.params = params;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.com) {
            case 0:
                E.d0_2 state = this.state;
                Context ctx2 = this.context;
                String to = (String) this.address;
                state.setValue("coming");
                I2.a_2.f(ctx2, to, (String) this.text, (Map) this.params);
                P2.w_2 scope = this.scope;
                F2.e_2 sender = app.main.Tasks.start(new ReplySender(ctx2, to));
                // Navigation is tried only after the sender has been passed on, so a failure to
                // open it does not affect the reply.
                P2.x_2.q(scope, null, 0, sender, 3);

                Double lat = (Double) this.lat;
                // If either coordinate is null, navigation is skipped without any error; only the
                // URI parse and startActivity are inside the try.
                if (lat != null) {
                    Double lng = (Double) this.lng;
                    if (lng != null) {
                        try {
                            // The coordinates are joined with Double.toString, so 31.6 and -8.0
                            // give q=31.6,-8.0.
                            Uri uri = Uri.parse("google.navigation:q=" + lat + "," + lng + "&mode=w");
                            ctx2.startActivity(new Intent("android.intent.action.VIEW", uri));
                        } catch (Throwable th) {
                            I2.a_2.v(th);
                        }
                    }
                }
                return unit;
            default:
                break;
        }
        // The com 1 path starts SyncStarter in scope. It sets lastSentMessage to "alerts" right
        // away, without waiting for the sync.
        E.d0_2 running = (E.d0_2) this.lng;
        AlertPrefs alertPrefs = (AlertPrefs) this.lat;
        E.d0_2 isSending = (E.d0_2) this.address;
        Context ctx = this.context;
        E.d0_2 nextStatus = this.state;
        E.d0_2 lastSentMessage = (E.d0_2) this.params;
        E.h0_2 status = (E.h0_2) this.text;
        // SyncStarter takes state before lng and then address and text, which is not the order
        // these fields are declared in.
        F2.e_2 sender1 = app.main.Tasks.start(new SyncStarter(alertPrefs, ctx, nextStatus, running, isSending, status));
        P2.x_2.q((U2.e_2) this.scope, null, 0, sender1, 3);
        lastSentMessage.setValue("alerts");
        return unit;
    }
}
