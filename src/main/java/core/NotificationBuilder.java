/*
 * Stages a notification's title, text, tap intent and timeout in readable fields. build copies
 * them into M0.h_2's fields e, f, g and t, then returns the result of a(). The other methods
 * forward to the superclass methods b, c and e under readable names.
 */
package core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** NotificationCompat.Builder under its readable names (same as M0.h_2). */
public final class NotificationBuilder extends M0.h_2 {
    /**
     * Captures the reference held in v once the superclass constructor has run.
     */
    public final Notification notification = v;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public long timeoutMs;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence cs) {
        return b(cs);
    }

    public final void setFlag(int mask, boolean value) {
        c(mask, value);
    }

    public final NotificationBuilder setStyle(NotificationCompat.Style style) {
        e(style);
        // Returns this so calls can be chained.
        return this;
    }

    /**
     * Each build overwrites e, f, g and t; staged fields never set are null or 0 and replace
     * whatever the superclass held.
     */
    public final Notification build() {
        e = contentTitle;
        f = contentText;
        g = contentIntent;
        t = timeoutMs;
        return a();
    }
}
