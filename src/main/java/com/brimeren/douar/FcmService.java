/*
 * Handles incoming push messages by their kind field, which is one of closed, test, alarm, drill
 * or welcome. It first builds a map of the message's string data. It then either records a closed
 * alert and shows an info notification, shows an alarm notification and possibly sends an
 * acknowledgement, or posts a welcome notification. Payloads without a kind, or with any other
 * kind, are ignored. A new push token clears the stored linked token and triggers a sync, but only
 * once a key has been saved.
 */
package com.brimeren.douar;

import app.alert.AlarmNotifier;
import app.alert.LocaleHelper;
import app.alert.LocationHelper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import kotlin.collections.MapsKt;

import com.google.firebase.messaging.FirebaseMessagingService;

import core.NotificationBuilder;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import messaging.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.ResultKt;

import support.Dimens;

public final class FcmService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(PushMessage message) throws JSONException {
        // The data map is built once and cached on the message, so later reads reuse it.
        if (message.data == null) {
            ArrayMap dataPayload = new ArrayMap(0);
            BaseBundle data = message.bundle;
            for (String key : data.keySet()) {
                Object value = data.get(key);
                if (value instanceof String) {
                    // Transport metadata keys are skipped so only application fields remain;
                    // non-String values are dropped too.
                    if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from") ||
                            key.equals("message_type") || key.equals("collapse_key")) continue;
                    dataPayload.put(key, value);
                }
            }
            message.data = dataPayload;
        }

        ArrayMap payload = message.data;
        String kind = (String) payload.get("kind");
        if (kind == null) return;
        // String switch: each case compares the hash first and then checks equals, returning when
        // the hash matches a different text.
        switch (kind.hashCode()) {
            case -1357520532:
                if (!kind.equals("closed")) return;
                long[] closedAlert = AlarmNotifier.VIBRATION_PATTERN;
                Context closedContext = LocaleHelper.applyLocale(this);
                String closedAlertId = (String) payload.get("id");
                if (closedAlertId == null) return;
                MutableStateFlow closedIds = AlarmNotifier.NOTIFICATION_SCOPE;
                Set closedSet = (Set) closedIds.getValue();
                // A new set is built rather than changing the current one, so the state flow sees
                // a new value; if the id is already present, the new set compares equal and
                // collectors are not notified.
                AbstractCollection updatedIds = new LinkedHashSet<>(MapsKt.mapCapacity(closedSet.size() + 1));
                updatedIds.addAll((Collection) closedSet);
                updatedIds.add(closedAlertId);
                closedIds.setValue(updatedIds);
                SpeakService.activeId = closedAlertId;
                // Failures while stopping the service are caught, so the volume restore and the
                // notification still run.
                try {
                    stopService(new Intent(this, SpeakService.class));
                } catch (Throwable stopErr) {
                    ResultKt.createFailure(stopErr);
                }
                AlarmNotifier.restoreVolume(closedContext);
                Object how = payload.get("how");
                // Only a how value equal to "false" picks closed_false; any other value, including
                // a missing one, picks closed_resolved.
                int closedRes = Intrinsics.areEqual(how, "false") ? R.string.closed_false : R.string.closed_resolved;
                String closedBody = closedContext.getString(closedRes);
                Intrinsics.checkNotNull(closedBody);
                try {
                    NotificationManagerCompat mgr = NotificationManagerCompat.from(closedContext);
                    // Using the id's hash as the notification id means a second closed message for
                    // the same alert replaces the first.
                    int notificationId = closedAlertId.hashCode();
                    NotificationBuilder notifBuilder = new NotificationBuilder(closedContext, "douar_info_v1");
                    notifBuilder.notification.icon = R.drawable.ic_notification;
                    notifBuilder.contentTitle = NotificationBuilder.limitLength(closedBody);
                    notifBuilder.contentText = NotificationBuilder.limitLength(closedContext.getString(R.string.open_for_details));
                    notifBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                    // 21600000 ms is six hours.
                    notifBuilder.timeoutMs = 21600000L;
                    mgr.notify(notificationId, notifBuilder.build());
                } catch (Throwable notifErr) {
                    ResultKt.createFailure(notifErr);
                }
                break;
            case 3556498:
                if (!kind.equals("test")) return;
                AlarmNotifier.showAlarmNotification(this, payload, true);
                // For kind test, unless the notification call changed the payload, the last test
                // time is saved and the acknowledgement below is skipped.
                if (!Intrinsics.areEqual(payload.get("kind"), "alarm")) {
                    SharedPreferences testPrefs = getApplicationContext().getSharedPreferences("douar", 0);
                    long testTime = System.currentTimeMillis();
                    testPrefs.edit().putLong("lastTest", testTime).apply();
                }
                String testId = (String) payload.get("id");
                if (!Intrinsics.areEqual(payload.get("kind"), "test")
                        && testId != null && !testId.isEmpty()) {
                    // The acknowledgement references the message id and is sent only for a
                    // non-empty id.
                    JSONObject testRequest = new JSONObject().put("action", "ack").put("ref", testId);
                    LocationHelper.postRequest(this, testRequest);
                }
                break;
            case 92895825:
                if (!kind.equals("alarm")) return;
                AlarmNotifier.showAlarmNotification(this, payload, true);
                // For kind alarm this write is skipped and the acknowledgement below is sent.
                if (!Intrinsics.areEqual(payload.get("kind"), "alarm")) {
                    SharedPreferences alarmPrefs = getApplicationContext().getSharedPreferences("douar", 0);
                    long alarmTime = System.currentTimeMillis();
                    alarmPrefs.edit().putLong("lastTest", alarmTime).apply();
                }
                String alarmId = (String) payload.get("id");
                if (!Intrinsics.areEqual(payload.get("kind"), "test")
                        && alarmId != null && !alarmId.isEmpty()) {
                    JSONObject alarmRequest = new JSONObject().put("action", "ack").put("ref", alarmId);
                    LocationHelper.postRequest(this, alarmRequest);
                }
                break;
            case 95852635:
                if (!kind.equals("drill")) return;
                AlarmNotifier.showAlarmNotification(this, payload, true);
                // For kind drill neither check excludes it, so the time is saved and an
                // acknowledgement is sent.
                if (!Intrinsics.areEqual(payload.get("kind"), "alarm")) {
                    SharedPreferences drillPrefs = getApplicationContext().getSharedPreferences("douar", 0);
                    long drillTime = System.currentTimeMillis();
                    drillPrefs.edit().putLong("lastTest", drillTime).apply();
                }
                String drillId = (String) payload.get("id");
                if (!Intrinsics.areEqual(payload.get("kind"), "test")
                        && drillId != null && !drillId.isEmpty()) {
                    JSONObject drillRequest = new JSONObject().put("action", "ack").put("ref", drillId);
                    LocationHelper.postRequest(this, drillRequest);
                }
                break;
            case 1233099618:
                if (!kind.equals("welcome")) return;
                long[] welcomeAlert = AlarmNotifier.VIBRATION_PATTERN;
                String welcomeTitle = (String) payload.get("title");
                String welcomeBody = (String) payload.get("body");
                Context welcomeContext = LocaleHelper.applyLocale(this);
                AlarmNotifier.createChannels(welcomeContext);
                Intent welcomeIntent = new Intent(welcomeContext, MainActivity.class);
                // Request code 2 with FLAG_UPDATE_CURRENT reuses one pending intent for the main
                // screen; a mutability flag is required when targeting API 31 and later.
                PendingIntent contentPI = PendingIntent.getActivity(
                        welcomeContext, 2, welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                try {
                    NotificationManagerCompat mgr2 = NotificationManagerCompat.from(welcomeContext);
                    NotificationBuilder notifBuilder2 = new NotificationBuilder(welcomeContext, "douar_info_v1");
                    notifBuilder2.notification.icon = R.drawable.ic_notification;
                    // A missing title falls back to the app name, and a missing body falls back to
                    // an empty string.
                    String title = welcomeTitle != null ? welcomeTitle : welcomeContext.getString(R.string.app_name);
                    notifBuilder2.contentTitle = NotificationBuilder.limitLength(title);
                    if (welcomeBody == null) welcomeBody = "";
                    notifBuilder2.contentText = NotificationBuilder.limitLength(welcomeBody);
                    NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
                    style.bigText(NotificationBuilder.limitLength(welcomeBody));
                    notifBuilder2.setStyle(style);
                    notifBuilder2.contentIntent = contentPI;
                    notifBuilder2.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                    // The fixed notification id 7 means each welcome message replaces the previous
                    // one.
                    mgr2.notify(7, notifBuilder2.build());
                } catch (Throwable welcomeErr) {
                    ResultKt.createFailure(welcomeErr);
                }
                break;
        }
    }

    @Override
    public final void onNewToken(String token) {
        SharedPreferences prefs = getApplicationContext()
                .getSharedPreferences("douar", Context.MODE_PRIVATE);
        String key = prefs.getString("key", "");
        if (key == null) key = "";
        // Without a saved key there is nothing to sync, so the token change is ignored and the
        // linked token is left as it is.
        if (key.length() == 0) return;
        prefs.edit().putString("linkedToken", "").apply();
        Context ctx = getApplicationContext();
        Dimens.syncToken(ctx, false);
    }
}
