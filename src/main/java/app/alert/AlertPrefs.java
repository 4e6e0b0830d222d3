package app.alert;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the "douar" preferences file, which is separate from the "douar_sms" file that holds the
 * roster.
 */
public final class AlertPrefs {
    public final SharedPreferences prefs;

    public AlertPrefs(Context context) {
        G2.j_2.e(context, "ctx");
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("douar", 0);
        this.prefs = sharedPreferences;
    }

    /**
     * Both keys are removed in one edit. apply() writes to disk asynchronously and does not report
     * failure.
     */
    public final void clearToken() {
        this.prefs.edit().remove("key").remove("linkedToken").apply();
    }
}
