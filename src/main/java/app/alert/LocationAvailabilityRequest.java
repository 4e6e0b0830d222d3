/*
 * Task that passes its captured Context and boolean to I1.b_2.R and returns that result unchanged;
 * d clones it for each completion and i runs the clone with Unit.
 */
package app.alert;

import android.content.Context;

public final class LocationAvailabilityRequest extends z2.i_2 implements F2.e_2 {

    public final Context $ctx;

    public final boolean $high;

    public LocationAvailabilityRequest(Context context, boolean high, x2.d_2 completion) {
        super(2, completion);
        this.$ctx = context;
        this.$high = high;
    }

    @Override
    public final x2.d_2 d(Object value, x2.d_2 completion) {
        return new LocationAvailabilityRequest(this.$ctx, this.$high, completion);
    }

    @Override
    public final Object f(Object result) {
        // I2.a_2.a0 runs on the incoming result before any work, the same as in the sibling
        // request tasks.
        I2.a_2.a0(result);
        return I1.b_2.R(this.$ctx, this.$high);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((LocationAvailabilityRequest) d((P2.w_2) scope, (x2.d_2) continuation)).f(kotlin.Unit.INSTANCE);
    }
}
