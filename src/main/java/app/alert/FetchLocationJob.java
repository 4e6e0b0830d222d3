/*
 * Wraps one call to LocationHelper.getLocationWithTimeout as a suspend body with two states: label
 * 0 starts the call and label 1 receives its result after a suspension. d builds a new instance
 * for each start, and i begins it with Unit.
 */
package app.alert;

import android.content.Context;

/**
 * Coroutine body that returns the current location for an alert being sent: a fresh fix within
 * 20 seconds, or a recent last known one, or null.
 */
public final class FetchLocationJob extends z2.i_2 implements F2.e_2 {

    public final Context $ctx;

    public int label;

    public FetchLocationJob(Context context, x2.d_2 completion) {
        super(2, completion);
        this.$ctx = context;
    }

    @Override
    public final x2.d_2 d(Object value, x2.d_2 completion) {
        return new FetchLocationJob(this.$ctx, completion);
    }

    @Override
    public final Object f(Object result) {
        switch (this.label) {
            case 0:
                I2.a_2.a0(result);
                // The label must be set before the call, because a helper that suspends resumes f
                // through case 1 rather than case 0.
                this.label = 1;
                // Either the location or the suspension marker; after a suspension the location
                // comes back through case 1.
                return LocationHelper.INSTANCE.getLocationWithTimeout(this.$ctx, 20000L, this);
            case 1:
                I2.a_2.a0(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((FetchLocationJob) d((P2.w_2) scope, (x2.d_2) continuation)).f(kotlin.Unit.INSTANCE);
    }
}
