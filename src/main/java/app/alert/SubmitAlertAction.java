/*
 * Click action that submits the alert form. It reads the current name and phone text, then hands
 * an AlertSender, wrapped by app.main.Tasks.start, to P2.x_2.q together with scope. The sender
 * also receives the context, onDone, the member json, five further states, and the name and phone
 * state holders themselves.
 */
package app.alert;

import android.content.Context;

import org.json.JSONObject;

public final class SubmitAlertAction implements F2.a_2 {
    public final U2.e_2 scope;
    public final E.d0_2 nameState;
    public final E.d0_2 phoneState;
    public final Context context;
    public final F2.a_2 onDone;
    public final JSONObject json;
    public final E.d0_2 stateA;
    public final E.d0_2 stateB;
    public final E.d0_2 stateC;
    public final E.d0_2 stateD;
    public final E.d0_2 stateE;

    public SubmitAlertAction(U2.e_2 scope, E.d0_2 nameState, E.d0_2 phoneState, Context context, F2.a_2 onDone, JSONObject json, E.d0_2 stateA, E.d0_2 stateB, E.d0_2 stateC, E.d0_2 stateD, E.d0_2 stateE) {
        this.scope = scope;
        this.nameState = nameState;
        this.phoneState = phoneState;
        this.context = context;
        this.onDone = onDone;
        this.json = json;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }

        @Override
        public final Object a() {
            E.d0_2 nameLocal = this.nameState;
            String name = (String) nameLocal.getValue();
            E.d0_2 phoneLocal = this.phoneState;
            String phone = (String) phoneLocal.getValue();
            Context context = this.context;
            JSONObject json = this.json;
            E.d0_2 stateD = this.stateD;
            E.d0_2 stateE = this.stateE;
            F2.a_2 onDone = this.onDone;
            E.d0_2 stateA = this.stateA;
            E.d0_2 stateB = this.stateB;
            E.d0_2 stateC = this.stateC;
            // name and phone are read once, at click time. AlertSender gets these strings and,
            // separately, the nameLocal and phoneLocal holders.
            F2.e_2 sender = app.main.Tasks.start(new AlertSender(context, name, phone, onDone, json, stateA, stateB, stateC, stateD, stateE, nameLocal, phoneLocal));
            // a() returns Unit once sender has been handed to P2.x_2.q with scope.
            P2.x_2.q(this.scope, null, 0, sender, 3);
            return kotlin.Unit.INSTANCE;
        }
}
