/*
 * Holds a flag, a context, two strings and a parameter map. When run, it passes the last four to
 * I2.a_2.f only if the flag is set, the same call LocationTask makes for kind 0. i copies the job
 * through d and runs f on the copy.
 */
package app.alert;

import android.content.Context;

import java.util.Map;

import F2.e_2;
import P2.w_2;
import kotlin.Unit;
import x2.d_2;
import z2.i_2;

public final class StoreSessionJob extends i_2 implements e_2 {
    public final boolean shouldSend;
    public final Context context;
    public final String apiKey;
    public final String secret;
    public final Map params;

    public StoreSessionJob(boolean updateChecked, Context ctx, String email, String phone, Map paramsObj, d_2 cont) {
        super(2, cont);
        this.shouldSend = updateChecked;
        this.context = ctx;
        this.apiKey = email;
        this.secret = phone;
        this.params = paramsObj;
    }

    @Override
    public d_2 d(Object obj, d_2 completion) {
        return new StoreSessionJob(
                shouldSend,
                context,
                apiKey,
                secret,
                params,
                completion);
    }

    @Override
    public Object f(Object obj) {
        I2.a_2.a0(obj);
        // With shouldSend false, the run does nothing beyond the initial a0 call and still returns
        // Unit.
        if (shouldSend) {
            I2.a_2.f(context, apiKey, secret, params);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object i(Object scope, Object completion) {
        StoreSessionJob job = (StoreSessionJob)
                d((w_2) scope,
                        (d_2) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        job.f(unit);
        return unit;
    }
}
