/*
 * Task that issues a GET to a fixed URL through LocationHelper.sendRequest, using the captured
 * Context and a null body, and returns whatever that call returns.
 */
package app.alert;

import android.content.Context;

public final class FetchGetRequest extends z2.i_2 implements F2.e_2 {

    public final Context $ctx;

    public final String $url;

    public FetchGetRequest(Context context, String url, x2.d_2 completion) {
        super(2, completion);
        this.$ctx = context;
        this.$url = url;
    }

    @Override
    public final x2.d_2 d(Object value, x2.d_2 completion) {
        // Each run gets a fresh copy bound to the new completion, so the captured context and URL
        // are reused unchanged.
        return new FetchGetRequest(this.$ctx, this.$url, completion);
    }

    @Override
    public final Object f(Object result) {
        I2.a_2.a0(result);
        return LocationHelper.sendRequest(this.$ctx, "GET", this.$url, null);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((FetchGetRequest) d((P2.w_2) scope, (x2.d_2) continuation)).f(kotlin.Unit.INSTANCE);
    }
}
