/*
 * Runs as a two-step suspend body. The first pass builds the leave payload and suspends in
 * withContext while PostJsonRequest runs on IO. The resumed pass goes straight to the callback.
 * label records which pass comes next, and d makes a fresh instance for each start, so every leave
 * begins at label 0.
 */
package app.alert;

import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coroutine body for leaving the group: tells the server on the IO dispatcher, then calls $onLeave,
 * whatever the server answered.
 */
public final class CallbackJob extends z2.i_2 implements F2.e_2 {

    public final Context $ctx;

    public final F2.a_2 $onLeave;

    /**
     * 0 before the request and 1 once withContext has resumed this body; any other value ends in
     * the IllegalStateException below.
     */
    public int label;

    public CallbackJob(Context context, F2.a_2 onLeave, x2.d_2 completion) {
        super(2, completion);
        this.$ctx = context;
        this.$onLeave = onLeave;
    }

    @Override
    public final x2.d_2 d(Object value, x2.d_2 completion) {
        return new CallbackJob(this.$ctx, this.$onLeave, completion);
    }

    @Override
    public final Object f(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                I2.a_2.a0(result);
                JSONObject payload;
                try {
                    payload = new JSONObject().put("action", "leave");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                this.label = 1;
                // The response is not read: the local membership is dropped either way.
                if (BuildersKt.withContext(Dispatchers.getIO(), new PostJsonRequest(this.$ctx, payload, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                I2.a_2.a0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Runs after withContext has returned to the caller's context, so $onLeave is not invoked
        // on the IO dispatcher.
        this.$onLeave.a();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Uses its scope argument only for the cast, then starts the fresh copy with Unit as the
        // first result.
        return ((CallbackJob) d((P2.w_2) scope, (x2.d_2) continuation)).f(kotlin.Unit.INSTANCE);
    }
}
