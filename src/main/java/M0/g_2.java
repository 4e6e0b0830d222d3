/*
 * Static one-line helpers that create, configure and build an
 * android.media.AudioAttributes.Builder. The setters return the same builder, so calls chain as
 * b(), then c or d, then a.
 */
package M0;

import android.media.AudioAttributes;

/** NotificationCompat.Builder.Api21Impl: the AudioAttributes.Builder calls. */
public final class g_2 {
    public static AudioAttributes a(AudioAttributes.Builder builder) {
        return builder.build();
    }

    public static AudioAttributes.Builder b() {
        return new AudioAttributes.Builder();
    }

    public static AudioAttributes.Builder c(AudioAttributes.Builder builder, int contentType) {
        return builder.setContentType(contentType);
    }

    public static AudioAttributes.Builder d(AudioAttributes.Builder builder, int legacyStreamType) {
        return builder.setLegacyStreamType(legacyStreamType);
    }
}
