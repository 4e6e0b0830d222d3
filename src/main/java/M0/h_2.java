/*
 * Collects notification settings in public fields and turns them into a Notification through
 * NotificationCompat.Builder only when a() is called. Some settings live on the scratch
 * Notification v: its icon, vibration pattern, sound, stream type and flag bits, with the flags
 * set through c(). a() copies every field into a fresh builder each time, so later field writes
 * affect only later builds.
 */
package M0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * NotificationCompat.Builder whose fields the app writes directly; a() builds the notification
 * through the real builder.
 */
public class h_2 {
    public final Context a;
    public final String u;
    public ArrayList<NotificationCompat.Action> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public PendingIntent h;
    public int k;
    public String o;
    public int q;
    public int r;
    public long t;
    public final Notification v = new Notification();
    public boolean w;
    public NotificationCompat.Style s;

    public h_2(Context context, String channelId) {
        a = context;
        u = channelId;
        // The stream type starts at -1 rather than 0, and a() reads it only together with a
        // non-null sound.
        v.audioStreamType = -1;
    }

    /** NotificationCompat.Builder.limitCharSequenceLength. */
    public static CharSequence b(CharSequence cs) {
        if (cs == null) return null;
        // Text longer than 5120 characters is cut to its first 5120. Null stays null, and shorter
        // text is returned as the same object.
        return cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
    }

    /** setFlag: sets or clears a bit of the notification's flags. */
    public final void c(int mask, boolean value) {
        // Example: flags 0b0010 with mask 0b0001 and true gives 0b0011; the same mask with false
        // gives 0b0010 again.
        if (value) v.flags |= mask;
        else v.flags &= ~mask;
    }

    /** setStyle. */
    public final h_2 e(NotificationCompat.Style style) {
        s = style;
        return this;
    }

    /** build. */
    public final Notification a() {
        NotificationCompat.Builder nb = new NotificationCompat.Builder(a, u)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(k)
                .setCategory(o)
                .setColor(q)
                .setVisibility(r)
                .setTimeoutAfter(t)
                .setSilent(w)
                .setSmallIcon(v.icon)
                .setVibrate(v.vibrate)
                .setOngoing((v.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((v.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((v.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // A full-screen intent is added only when h is set. Its high-priority argument comes from
        // the FLAG_HIGH_PRIORITY bit set earlier through c().
        if (h != null) nb.setFullScreenIntent(h, (v.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        if (v.sound != null) nb.setSound(v.sound, v.audioStreamType);
        // Actions are added in list order. b is read at build time, so actions added after a() do
        // not appear in that notification.
        for (NotificationCompat.Action action : b) nb.addAction(action);
        if (s != null) nb.setStyle(s);
        return nb.build();
    }
}
