/*
 * Wraps the app-wide preferences file named douar and removes the stored key and linkedToken
 * entries on request.
 */
package app.alert;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class AlertPrefs {
    public final SharedPreferences prefs;

    public AlertPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        // The application context is used, so the held preferences do not depend on the Context
        // passed in; mode 0 is private.
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("douar", 0);
        this.prefs = sharedPreferences;
    }

    public final void clearToken() {
        // Both removals go into one edit and one apply, so they are committed together.
        this.prefs.edit().remove("key").remove("linkedToken").apply();
    }
}
