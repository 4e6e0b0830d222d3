/*
 * Two identical entry points that promote a service to the foreground through ServiceCompat. Both
 * always pass notification id 41, so they share one notification slot.
 */
package M0;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

/** ServiceCompat.Api29Impl / Api34Impl startForeground; the speech notification id is 41. */
public final class l_2 {
    public static void e(Service service, Notification notification, int type) {
        ServiceCompat.startForeground(service, 41, notification, type);
    }

    public static void f(Service service, Notification notification, int type) {
        ServiceCompat.startForeground(service, 41, notification, type);
    }
}
