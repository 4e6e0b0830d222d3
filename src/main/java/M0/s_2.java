package M0;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** NotificationManagerCompat; b is its platform NotificationManager. */
public class s_2 {
    public final NotificationManagerCompat a;
    public final NotificationManager b;

    public s_2(Context context) {
        a = NotificationManagerCompat.from(context);
        b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** notify. */
    public final void a(int id, Notification notification) {
        a.notify(id, notification);
    }
}
