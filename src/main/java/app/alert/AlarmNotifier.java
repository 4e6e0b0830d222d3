/*
 * Raises an alert as a loud, ongoing notification built from a string map, and later takes it down
 * again. showAlarmNotification makes sure the channels exist, turns the alarm stream to maximum
 * while keeping the earlier level under "savedVolume" in the "douar" preferences, and points the
 * content and full-screen intents at AlarmActivity. Its action buttons are broadcasts to
 * ActionReceiver. When full screen is allowed it also starts SpeakService. dismissAlarm undoes
 * this through the same idHash-derived notification id: it sets SpeakService.activeId, stops the
 * service, cancels the notification and restores the volume, and for real alarms it posts a quiet
 * follow-up.
 */
package app.alert;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.brimeren.douar.ActionReceiver;
import com.brimeren.douar.AlarmActivity;
import com.brimeren.douar.MainActivity;
import com.brimeren.douar.R;
import com.brimeren.douar.SpeakService;

import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.SetsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import maps.MapLinks;

/** Fullscreen alarm UI + loud sound + strong vibration. */
public abstract class AlarmNotifier {

    /**
     * Durations in milliseconds that alternate between off and on, starting with an off period of
     * 0. That gives three 900 ms buzzes and then two 1500 ms buzzes, with 300 ms gaps between
     * them, for 6900 ms in total; the channels and the notification itself both use it.
     */
    public static final long[] VIBRATION_PATTERN = new long[]{
            0, 900, 300, 900, 300, 900, 300, 1500, 300, 1500
    };

    public static void createChannels(Context base) {
        // The locale is applied first so that channel names and descriptions come from the
        // localized strings.
        Context c = LocaleHelper.applyLocale(base);
        // Notification channels exist only from API 26, so older devices return before anything is
        // created.
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationManager nm = c.getSystemService(NotificationManager.class);
        if (nm == null) return;
        createChannel(nm, c, "douar_alarm_v1", false);
        // The bypass channel is created only while policy access is granted; if access is granted
        // later, the next call creates it.
        if (nm.isNotificationPolicyAccessGranted()) {
            createChannel(nm, c, "douar_alarm_dnd_v1", true);
        }
        // Low-importance channel used by the quiet follow-up that dismissAlarm posts.
        if (nm.getNotificationChannel("douar_info_v1") == null) {
            NotificationChannel info = new NotificationChannel("douar_info_v1",
                    c.getString(R.string.channel_info_name), NotificationManager.IMPORTANCE_LOW);
            nm.createNotificationChannel(info);
        }
    }

    /**
     * Returns early when the id already exists, so the settings of an existing channel are never
     * rewritten by later calls.
     */
    public static void createChannel(NotificationManager nm, Context c, String id, boolean dndBypass) {
        if (nm.getNotificationChannel(id) != null) return;
        NotificationChannel alarm = new NotificationChannel(id,
                c.getString(R.string.channel_alarm_name), NotificationManager.IMPORTANCE_HIGH);
        alarm.setDescription(c.getString(R.string.channel_alarm_desc));
        alarm.setSound(alarmSoundUri(c), new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build());
        alarm.enableVibration(true);
        alarm.setVibrationPattern(VIBRATION_PATTERN);
        alarm.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // True only for "douar_alarm_dnd_v1", which createChannels creates only once policy access
        // is granted.
        alarm.setBypassDnd(dndBypass);
        nm.createNotificationChannel(alarm);
    }

    /**
     * Gives the notification id and the base request code for an alert. A null id hashes "x"
     * (120), so all alerts without an id share one notification and replace each other.
     */
    public static int idHash(String id) { return (id == null ? "x" : id).hashCode(); }

    /** Restore the alarm volume that was raised for the alert, if any. */
    public static void restoreVolume(Context c) {
        android.content.SharedPreferences p = c.getApplicationContext()
                .getSharedPreferences("douar", Context.MODE_PRIVATE);
        // -1 is the sentinel for "nothing saved", which is also what showAlarmNotification checks
        // before saving.
        int saved = p.getInt("savedVolume", -1);
        if (saved < 0) return;
        try {
            AudioManager am = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
            if (am != null) {
                am.setStreamVolume(AudioManager.STREAM_ALARM, saved, 0);
            }
        } catch (Throwable ignored) {}
        // The sentinel is reset even if setting the volume threw, so the next alert saves a fresh
        // level instead of reusing this one.
        p.edit().putInt("savedVolume", -1).apply();
    }

    /**
     * Reads the keys kind, id, type, name, place, note, lat and lon from d; fullscreenAllowed
     * decides whether the speech service is started.
     */
    public static void showAlarmNotification(Context base, Map<String, String> d, boolean fullscreenAllowed) {
        Context c = LocaleHelper.applyLocale(base);
        createChannels(c);

        // alarm must be heard: max the ALARM stream, remembering the old volume once
        AudioManager am = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            android.content.SharedPreferences prefs = c.getApplicationContext()
                    .getSharedPreferences("douar", Context.MODE_PRIVATE);
            try {
                // Repeated alerts before a dismissal keep the first saved level: with volume 3 of
                // 7, the first alert saves 3 and sets 7, and the second sees 3 already saved and
                // only sets 7 again.
                if (prefs.getInt("savedVolume", -1) < 0) {
                    prefs.edit().putInt("savedVolume", am.getStreamVolume(AudioManager.STREAM_ALARM)).apply();
                }
                am.setStreamVolume(AudioManager.STREAM_ALARM, am.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
            } catch (Throwable ignored) {}
        }

        String kind = d.get("kind");
        // A missing kind is handled as a real alarm, which gets details and all action buttons.
        if (kind == null) kind = "alarm";
        // The same hash serves as the notification id and the activity request code, so each alert
        // id has its own PendingIntent, whose extras FLAG_UPDATE_CURRENT refreshes.
        int id = idHash(d.get("id"));

        Intent full = new Intent(c, AlarmActivity.class);
        full.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every map entry is passed to AlarmActivity as a string extra.
        for (Map.Entry<String, String> e : d.entrySet()) full.putExtra(e.getKey(), e.getValue());
        PendingIntent pi = PendingIntent.getActivity(c, id, full,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        String title;
        if (kind.equals("test")) title = c.getString(R.string.alarm_test_title);
        else if (kind.equals("drill")) title = c.getString(R.string.alarm_drill_title);
        else title = describeKind(c, d.get("type")) + " · " + c.getString(R.string.alarm_fallback_name);
        String name = d.get("name");
        String place = d.get("place");
        String note = d.get("note");
        String body;
        // Only real alarms show details. Null parts, or parts rejected by kotlin.text.StringsKt.isBlank, are dropped,
        // so the body can be empty.
        if (kind.equals("alarm")) {
            ArrayList<String> parts = new ArrayList<>();
            for (String part : new String[]{name, place, note}) {
                if (part != null && !kotlin.text.StringsKt.isBlank(part)) parts.add(part);
            }
            // For example, name "Ali", a null place and a note of "  " give just "Ali".
            body = android.text.TextUtils.join(" · ", parts);
        } else {
            body = c.getString(R.string.alarm_passive_body);
        }

        // use the DND-bypass channel when DND access is granted
        String channelId = "douar_alarm_v1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = c.getSystemService(NotificationManager.class);
            // Besides access being granted, the channel must already exist, because it is created
            // only when access was granted at some earlier call.
            if (nm.isNotificationPolicyAccessGranted()
                    && nm.getNotificationChannel("douar_alarm_dnd_v1") != null) {
                channelId = "douar_alarm_dnd_v1";
            }
        }
        M0.h_2 b = new M0.h_2(c, channelId);
        b.v.icon = R.drawable.ic_notification;
        b.q = 0xFFB4442F;
        b.e = M0.h_2.b(title);
        b.f = M0.h_2.b(body);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(M0.h_2.b(body));
        b.e(style);
        b.k = 2;
        b.o = "alarm";
        b.r = 1;
        b.v.sound = alarmSoundUri(c);
        b.v.audioStreamType = AudioManager.STREAM_ALARM;
        // sonification content on the alarm stream
        b.v.audioAttributes = M0.g_2.a(M0.g_2.d(M0.g_2.c(M0.g_2.b(), 4), 4));
        b.v.vibrate = VIBRATION_PATTERN;
        // full-screen intent, marked high priority
        b.h = pi;
        b.c(128, true);
        b.g = pi;
        // ongoing
        b.c(2, true);
        b.t = 15 * 60 * 1000L;

        if (kind.equals("alarm")) {
            // The counting-in reply is offered only for real alarms, not for tests or drills.
            b.b.add(new NotificationCompat.Action(0, c.getString(R.string.frg_act_counting_in),
                    createActionIntent(c, "com.brimeren.douar.COMING", d)));
        }

        // A value that is missing or cannot be parsed becomes null, and the maps action is then
        // left out.
        Double lat = d.get("lat") != null ? kotlin.text.StringsKt.toDoubleOrNull(d.get("lat")) : null;
        Double lon = d.get("lon") != null ? kotlin.text.StringsKt.toDoubleOrNull(d.get("lon")) : null;
        if (kind.equals("alarm") && lat != null && lon != null) {
            b.b.add(new NotificationCompat.Action(0, c.getString(R.string.open_in_maps),
                    PendingIntent.getActivity(c, idHash(d.get("id")) + 7,
                            new Intent(Intent.ACTION_VIEW, MapLinks.geoUri(lat, lon)),
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)));
        }
        // Every kind gets a silence button, unlike the other two actions.
        b.b.add(new NotificationCompat.Action(0, c.getString(R.string.silence_alarm),
                createActionIntent(c, "com.brimeren.douar.SILENCE", d)));

        boolean audio = false;
        if (fullscreenAllowed) {
            String prev = SpeakService.activeId;
            try {
                // Cleared before the service starts; dismissAlarm later sets it to the stopped
                // alarm's id, or "*" when there is none.
                SpeakService.activeId = null;
                Intent speak = new Intent(base, SpeakService.class);
                for (Map.Entry<String, String> e : d.entrySet()) speak.putExtra(e.getKey(), e.getValue());
                // If starting the service throws, audio stays false and the notification falls
                // back to its insistent sound.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) N0.a_2.a(base, speak); else base.startService(speak);
                audio = true;
            } catch (Exception ignored) {
            }
        }

        Notification n = b.a();
        // without the speech service the notification sound keeps repeating
        if (!audio) n.flags |= Notification.FLAG_INSISTENT;
        try {
            NotificationManagerCompat.from(c).notify(id, n);
        } catch (Throwable ignored) {}
    }

    public static void dismissAlarm(Context base, String alarmId, String kind, String type) {
        Context c = LocaleHelper.applyLocale(base);
        // tell the speech service which alarm was stopped, then stop the service
        SpeakService.activeId = alarmId != null ? alarmId : "*";
        try { base.stopService(new Intent(base, SpeakService.class)); } catch (Throwable ignored) {}
        // Cancels by the same idHash used when posting, so a null id cancels the shared "x"
        // notification.
        NotificationManagerCompat.from(c).cancel(null, idHash(alarmId));
        restoreVolume(c);
        // Only real alarms get a follow-up, posted under the same id on the low-importance info
        // channel. Its request code is fixed at 1, so all follow-ups share one PendingIntent to
        // MainActivity.
        if ("alarm".equals(kind)) {
            Intent open = new Intent(c, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pi = PendingIntent.getActivity(c, 1, open,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            try {
                NotificationManagerCompat manager = NotificationManagerCompat.from(c);
                M0.h_2 info = new M0.h_2(c, "douar_info_v1");
                info.v.icon = R.drawable.ic_notification;
                info.q = 0xFFB4442F;
                info.e = M0.h_2.b(describeKind(c, type));
                info.f = M0.h_2.b(c.getString(R.string.alarm_dismissed_info));
                info.g = pi;
                // only alert once, silently
                info.c(8, true);
                info.w = true;
                manager.notify(idHash(alarmId), info.a());
            } catch (Throwable ignored) {}
        }
    }

    // ---------- shared helpers ----------

    public static PendingIntent createActionIntent(Context c, String action, Map<String, String> d) {
        // Adding the action's hash gives COMING and SILENCE for the same alert separate
        // PendingIntents. Only id, kind and type reach the receiver.
        return PendingIntent.getBroadcast(c, idHash(d.get("id")) + action.hashCode(),
                new Intent(c, ActionReceiver.class).setAction(action)
                        .putExtra("id", d.get("id")).putExtra("kind", d.get("kind")).putExtra("type", d.get("type")),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static android.net.Uri alarmSoundUri(Context c) {
        // Points at the bundled raw resource by its numeric id within this package.
        return android.net.Uri.parse("android.resource://" + c.getPackageName() + "/" + R.raw.alarm);
    }

    /** Emoji plus localized label for an alert type; unknown types count as "other". */
    public static String describeKind(Context ctx, String type) {
        // A null type and any unlisted type both get the "other" label; for example "storm" gets
        // the "other" label and the fallback emoji.
        int label;
        if (type != null) {
            switch (type) {
                case "animal":
                    label = R.string.type_animal;
                    break;
                case "fire":
                    label = R.string.type_fire;
                    break;
                case "flood":
                    label = R.string.type_flood;
                    break;
                case "theft":
                    label = R.string.type_theft;
                    break;
                case "medical":
                    label = R.string.type_medical;
                    break;
                case "missing":
                    label = R.string.type_missing;
                    break;
                default:
                    label = R.string.type_other;
                    break;
            }
        } else {
            label = R.string.type_other;
        }
        // A lookup with a null or unlisted type returns null, and the default emoji is used
        // instead.
        String emoji = KIND_EMOJI.get(type);
        return (emoji == null ? "\u26A0\uFE0F" : emoji) + " " + ctx.getString(label);
    }

    /**
     * The keys match the switch cases plus "other".
     */
    public static final Map<String, String> KIND_EMOJI = kotlin.collections.MapsKt.mapOf(
            new kotlin.Pair("theft", "\uD83D\uDEA8"),
            new kotlin.Pair("fire", "\uD83D\uDD25"),
            new kotlin.Pair("medical", "\uD83D\uDE91"),
            new kotlin.Pair("missing", "\uD83E\uDDD2"),
            new kotlin.Pair("animal", "\uD83D\uDC04"),
            new kotlin.Pair("flood", "\uD83C\uDF0A"),
            new kotlin.Pair("other", "\u26A0\uFE0F")
    );

    public static final MutableStateFlow NOTIFICATION_SCOPE = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
}
