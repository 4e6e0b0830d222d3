/*
 * Runnable that posts a coming reply for one alert id through LocationHelper.postRequest on the
 * calling thread, then finishes the broadcast PendingResult it was handed.
 */
package tasks;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.alert.LocationHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind 1 sends the notification's "I'm coming" reply for alert id on the calling thread, then
 * finishes the broadcast whose PendingResult it was given, whatever the outcome.
 */
public final class AsyncReceiverTask implements Runnable {
    public final int kind;
    public final Context context;
    public final String id;
    public final BroadcastReceiver.PendingResult pendingResult;

    public AsyncReceiverTask(Context context, String id, BroadcastReceiver.PendingResult pendingResult, int kind) {
        this.kind = kind;
        this.context = context;
        this.id = id;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void run() {
        try {
            // A JSONException from building the payload is passed to I2.a_2.v instead of
            // propagating, so run itself does not throw for it.
            JSONObject payload = new JSONObject().put("action", "reply").put("alert", this.id).put("coming", true);
            LocationHelper.postRequest(this.context, payload);
        } catch (JSONException e) {
            I2.a_2.v(e);
        } finally {
            // finish sits in finally, so the PendingResult is released after success, a JSON
            // failure or any other throw. A PendingResult may be finished only once, so one task
            // must not run twice.
            this.pendingResult.finish();
        }
    }
}
