/*
 * Declares two window set-up calls for implementations and holds static helpers for the push
 * token. syncToken fetches the token and compares it with the one stored under linkedToken in the
 * app preferences. When needed it posts the token through LocationHelper.postRequest, and it
 * stores the token only after a 200 reply.
 */
package support;

import android.content.Context;
import android.view.View;
import android.view.Window;

import app.alert.ApiResponse;
import app.alert.LocationHelper;

import back.BarStyle;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;

/** androidx.activity.EdgeToEdgeImpl: the edge-to-edge set-up of one API level. */
public interface Dimens {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
               boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustLayout(Window window);

    /** Process start: the push token source needs the application context. */
    static void initialize(Context app) {
        FirebaseMessaging.init(app);
    }

    /**
     * Registers this phone's push token with the server when force is set or the token differs
     * from the one the server last accepted ("linkedToken"). Blocking; run it off the main thread.
     * Returns "no_service" when no push token can be had, "linked" when the server holds this
     * token, and "failed" when it did not take it.
     */
    static String syncToken(Context ctx, boolean force) {
        String token;
        try {
            // Tasks.await blocks the calling thread until the token task finishes; any exception
            // it throws, such as a failed task or an interrupt, is reported as no_service.
            token = Tasks.await(FirebaseMessaging.getInstance().getToken());
        } catch (Exception e) {
            return "no_service";
        }
        if (token == null || token.length() == 0) {
            return "no_service";
        }
        android.content.SharedPreferences prefs = ctx.getApplicationContext().getSharedPreferences("douar", 0);
        // Unless forced, a token equal to the stored one skips the network. Because the token is
        // known to be non-empty here, a device that has never linked always posts.
        if (!force && token.equals(prefs.getString("linkedToken", ""))) {
            return "linked";
        }
        try {
            // The request carries the action, the token and the stored language, which falls back
            // to ar when none is saved.
            JSONObject payload = new JSONObject()
                    .put("action", "token")
                    .put("token", token)
                    .put("lang", prefs.getString("lang", "ar"));
            ApiResponse response = LocationHelper.postRequest(ctx, payload);
            // Only an exact 200 counts as success. Any other code, for example 201 or 500, returns
            // failed and leaves linkedToken as it was, so the next call tries again.
            if (response.code != 200) {
                return "failed";
            }
        } catch (org.json.JSONException e) {
            return "failed";
        }
        // apply writes to disk asynchronously, but the in-memory preferences hold the new token
        // before linked is returned.
        prefs.edit().putString("linkedToken", token).apply();
        return "linked";
    }
}
