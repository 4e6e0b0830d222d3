package app.alert;

import android.content.Context;

/**
 * Saved state of LocationHelper.getLocationWithTimeout across suspensions. The fields keep its locals
 * alive.
 */
public final class SuspendFrame extends z2.c_2 {

    public Context context;

    public int label;

    public Object result;

    public final LocationHelper this$0;

    public LocationHelper tempHelper;

    public SuspendFrame(LocationHelper helper, z2.c_2 frame) {
        super(frame);
        this.this$0 = helper;
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getLocationWithTimeout(null, 0L, this);
    }
}
