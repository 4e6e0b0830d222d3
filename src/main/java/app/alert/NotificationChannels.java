/*
 * Thin static wrappers around Android APIs from API level 26: notification channels are looked up
 * or built under fixed ids, and justification is set on a StaticLayout builder.
 */
package app.alert;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.text.StaticLayout;

public abstract class NotificationChannels {
    public static NotificationChannel getFallbackChannel(NotificationManager manager) {
        // getNotificationChannel returns null when no channel with this id has been created.
        NotificationChannel channel = manager.getNotificationChannel("fcm_fallback_notification_channel");
        return channel;
    }

    public static NotificationChannel createFallbackChannel(String name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the channel is only built here
        // and still has to be passed to createNotificationChannel.
        NotificationChannel channel = new NotificationChannel("fcm_fallback_notification_channel", name, 3);
        return channel;
    }

    public static void setJustification(StaticLayout.Builder builder, int justification) {
        builder.setJustificationMode(justification);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        NotificationChannel channel = manager.getNotificationChannel("com.google.android.gms.availability");
        return channel;
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is IMPORTANCE_HIGH, one step above the fallback channel.
        NotificationChannel channel = new NotificationChannel("com.google.android.gms.availability", name, 4);
        return channel;
    }
}
