/*
 * Task that sends its captured JSONObject through LocationHelper.postRequest with the captured
 * Context and returns that call's result unchanged.
 */
package app.alert;

import android.content.Context;

import org.json.JSONObject;

public final class PostJsonRequest extends z2.i_2 implements F2.e_2 {

    public final Context $ctx;

    public final JSONObject $payload;

    public PostJsonRequest(Context context, JSONObject payload, x2.d_2 completion) {
        super(2, completion);
        this.$ctx = context;
        this.$payload = payload;
    }

    @Override
    public final x2.d_2 d(Object value, x2.d_2 completion) {
        // Every new instance keeps the same Context and payload reference, so later changes to
        // that JSONObject are seen by the send.
        return new PostJsonRequest(this.$ctx, this.$payload, completion);
    }

    @Override
    public final Object f(Object result) {
        I2.a_2.a0(result);
        return LocationHelper.postRequest(this.$ctx, this.$payload);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((PostJsonRequest) d((P2.w_2) scope, (x2.d_2) continuation)).f(kotlin.Unit.INSTANCE);
    }
}
