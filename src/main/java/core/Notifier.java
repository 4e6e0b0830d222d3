package core;

import android.app.Notification;
import android.content.Context;

/** NotificationManagerCompat under its readable names (same as M0.s_2). */
public final class Notifier extends M0.s_2 {
    public Notifier(Context context) {
        super(context);
    }

    public final void notify(int id, Notification notification) {
        a(id, notification);
    }
}
