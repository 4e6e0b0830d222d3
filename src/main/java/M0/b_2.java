package M0;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** NotificationCompat.Action. */
public final class b_2 extends NotificationCompat.Action {
    public b_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
