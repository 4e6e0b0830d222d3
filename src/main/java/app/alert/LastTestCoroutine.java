/*
 * Runs as a resumable suspend body. The test request goes to PostJsonRequest on IO, and a non-200
 * answer ends the run. Otherwise a loop suspends one second at a time and asks finished() after
 * each pause. label says where to resume (1 after the request, 2 after a delay), and checks counts
 * the pauses across suspensions, so together they cap the wait at 60 pauses.
 */
package app.alert;

import android.content.Context;

import com.brimeren.douar.R;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coroutine body of the test button: asks the server for a test push, then checks the stored
 * "lastTest" once a second for up to 60 seconds. FcmService stores it when the push arrives. The
 * outcome is written to $status, and a newer time also to $lastTest.
 */
public final class LastTestCoroutine extends z2.i_2 implements F2.e_2 {

    public final Context $ctx;

    public final AlertPrefs $prefs;

    /**
     * Time taken by the caller before the request. Only a stored lastTest strictly greater than it
     * counts as the test arriving, so an equal or older value left by an earlier test is ignored.
     */
    public final long $before;

    public final E.d0_2 $lastTest;

    public final E.d0_2 $status;

    public int label;

    /**
     * Incremented before each delay, so at every finished() call it equals the number of
     * one-second pauses taken so far.
     */
    public int checks;

    public LastTestCoroutine(Context context, AlertPrefs prefs, long before, E.d0_2 lastTest, E.d0_2 status, x2.d_2 completion) {
        super(2, completion);
        this.$ctx = context;
        this.$prefs = prefs;
        this.$before = before;
        this.$lastTest = lastTest;
        this.$status = status;
    }

    @Override
    public final x2.d_2 d(Object value, x2.d_2 completion) {
        return new LastTestCoroutine(this.$ctx, this.$prefs, this.$before, this.$lastTest, this.$status, completion);
    }

    @Override
    public final Object f(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                I2.a_2.a0(result);
                JSONObject payload;
                try {
                    payload = new JSONObject().put("action", "test");
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                this.label = 1;
                // When withContext suspends, the response comes back later as the argument of f,
                // and case 1 reads it from there instead.
                result = BuildersKt.withContext(Dispatchers.getIO(), new PostJsonRequest(this.$ctx, payload, null), this);
                if (result == suspended) {
                    return suspended;
                }
                // Fall through with the response.
            case 1:
                I2.a_2.a0(result);
                // Only a 200 means a push is on its way; anything else (no token, no network)
                // fails at once.
                if (((ApiResponse) result).code != 200) {
                    this.$status.setValue(this.$ctx.getString(R.string.sb_err));
                    return kotlin.Unit.INSTANCE;
                }
                break;
            case 2:
                I2.a_2.a0(result);
                if (finished()) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The first check comes only after the first pause, so even a fast push is reported after
        // about one second.
        do {
            this.checks++;
            this.label = 2;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        } while (!finished());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * True when the test push has arrived or the 60 checks are used up; either way the outcome is
     * written.
     */
    private boolean finished() {
        // The default 0 stands for no test stored yet and can pass the comparison below only if
        // $before is negative.
        long stored = this.$prefs.prefs.getLong("lastTest", 0L);
        if (stored > this.$before) {
            this.$lastTest.setValue(stored);
            this.$status.setValue(this.$ctx.getString(R.string.test_received));
            return true;
        }
        // Arrival is checked first, so a push seen on the 60th check still counts; with checks at
        // 60 and nothing newer stored, the run ends as not received.
        if (this.checks >= 60) {
            this.$status.setValue(this.$ctx.getString(R.string.test_not_received));
            return true;
        }
        return false;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((LastTestCoroutine) d((P2.w_2) scope, (x2.d_2) continuation)).f(kotlin.Unit.INSTANCE);
    }
}
