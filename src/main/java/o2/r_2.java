/*
 * Runnable that stores the proxy-notification flag in preferences and sets or clears the app's
 * notification delegate for one package. It completes its task source whether the work runs,
 * returns early or throws.
 */
package o2;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** ProxyNotificationInitializer's runnable: sets or clears Play services as notification delegate. */
public final class r_2 implements Runnable {
    public final Context context;
    public final boolean enabled;
    public final TaskCompletionSource completion;

    public r_2(Context context, boolean enabled, TaskCompletionSource completion) {
        this.context = context;
        this.enabled = enabled;
        this.completion = completion;
    }

    @Override
    public final void run() {
        try {
            // The work runs only when the calling uid is this app's own. Otherwise run returns at
            // once, and the finally block still completes the task.
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) return;
            // The flag is written before the delegate changes, so it is stored even if a
            // NotificationManager call then throws.
            a.a_2.L(context).edit().putBoolean("proxy_notification_initialized", true).apply();
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            if (enabled) {
                nm.setNotificationDelegate("com.google.android.gms");
            } else if ("com.google.android.gms".equals(nm.getNotificationDelegate())) {
                // The delegate is cleared only when it is currently that package, so a delegate
                // set to any other package is left in place.
                nm.setNotificationDelegate(null);
            }
        } finally {
            // trySetResult does not throw on an already completed source; waiters receive null in
            // every outcome.
            completion.trySetResult(null);
        }
    }
}
