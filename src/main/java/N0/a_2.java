/*
 * Starts a service as a foreground service through Context.startForegroundService and returns the
 * component it resolved to.
 */
package N0;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** ContextCompat.Api26Impl. */
public final class a_2 {
    public static ComponentName a(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
