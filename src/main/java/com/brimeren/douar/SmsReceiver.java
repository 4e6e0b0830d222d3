/*
 * Turns an incoming SMS into an alarm notification. onReceive reacts only to the SMS-received
 * broadcast, and only when a non-empty "key" is stored in the "douar" preferences. It joins the
 * message parts into one body and searches it with SmsAlerts.mapTagPattern. It then matches the
 * sender to a roster entry by the last nine digits of the phone number. A matched message becomes
 * an alarm map that AlarmNotifier.showAlarmNotification displays.
 */
package com.brimeren.douar;

import B0.ComposerHelpers;
import kotlin.text.MatchResult;

import kotlin.text.StringsKt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import app.alert.AlarmNotifier;
import app.alert.SmsAlerts;

import java.time.Instant;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Turns incoming SMS that match the alarm format and come from a sender in the
 * saved roster into an alarm notification.
 */
public final class SmsReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) return;

        // Only act when a key is saved.
        String key = ctx.getApplicationContext().getSharedPreferences("douar", Context.MODE_PRIVATE).getString("key", "");
        if (key == null || key.length() == 0) return;

        // A long SMS arrives as several parts, so every part is collected here. Only the first
        // part is used for the sender address.
        SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (parts == null) return;
        SmsMessage first = parts.length > 0 ? parts[0] : null;
        if (first == null) return;
        String from = first.getOriginatingAddress();
        if (from == null) return;

        StringBuilder sb = new StringBuilder();
        // Parts are appended in array order, and a null body adds nothing, so the full text is
        // rebuilt before the pattern is searched.
        for (SmsMessage part : parts) sb.append(part.getMessageBody() == null ? "" : part.getMessageBody());
        String body = sb.toString();

        // Group 1 of the match gives the alarm type, and groups 2 and 3 give latitude and
        // longitude. Without a match no alarm is built, even from a known sender.
        MatchResult parsed = SmsAlerts.mapTagPattern.find(body, 0);
        Map alarm = null;
        if (parsed != null) {
            // Only SMS from people in the saved roster, anyone else is ignored.
            Pair match = null;
            // Each roster entry is a Pair of name and number. The first entry whose last nine
            // digits equal the sender's wins, so country codes and formatting are ignored. For
            // example, "+33 6 12 34 56 78" and "0612345678" both reduce to "612345678".
            for (Object o : SmsAlerts.loadRoster(ctx)) {
                Pair p = (Pair) o;
                String number = (String) p.getSecond();
                StringBuilder numberDigits = new StringBuilder();
                for (int i = 0; i < number.length(); i++) {
                    char c = number.charAt(i);
                    if (Character.isDigit(c)) numberDigits.append(c);
                }
                String keep = StringsKt.takeLast(numberDigits.toString(), 9);
                // Roster numbers with fewer than nine digits can never match and are skipped.
                if (keep.length() != 9) continue;
                StringBuilder fromDigits = new StringBuilder();
                for (int i = 0; i < from.length(); i++) {
                    char c = from.charAt(i);
                    if (Character.isDigit(c)) fromDigits.append(c);
                }
                if (keep.equals(StringsKt.takeLast(fromDigits.toString(), 9))) {
                    match = p;
                    break;
                }
            }
            if (match != null) {
                String phone = (String) match.getSecond();
                Object name = match.getFirst();
                String note = "";
                // The note comes from the first line of the body that starts with the note prefix.
                // If no line has the prefix, the note stays empty.
                Iterator it = StringsKt.lines(body).iterator();
                while (it.hasNext()) {
                    String l = (String) it.next();
                    if (l.startsWith("\ud83d\udcdd ")) {
                        note = l;
                        break;
                    }
                }
                // Drop the three-character note prefix.
                note = (note != null && note.startsWith("\ud83d\udcdd ")) ? note.substring(3) : "";
                String tagged = parsed.getGroupValues().get(1);
                // A tag that is not a key of AlarmNotifier.KIND_EMOJI becomes "other", so the type
                // is always one the notifier knows.
                String t = ((Map) AlarmNotifier.KIND_EMOJI).keySet().contains(tagged) ? tagged : "other";
                alarm = MapsKt.mapOf(new Pair[]{
                    new Pair("kind", "alarm"),
                    new Pair("id", ComposerHelpers.idFromHash("s", Math.abs(from.concat(body).hashCode()))),
                    new Pair("type", t),
                    new Pair("name", name),
                    new Pair("place", ""),
                    new Pair("note", note),
                    new Pair("phone", phone),
                    new Pair("lat", parsed.getGroupValues().get(2)),
                    new Pair("lon", parsed.getGroupValues().get(3)),
                    new Pair("at", Instant.now().toString())});
            }
        }
        if (alarm == null) return;

        AlarmNotifier.showAlarmNotification(ctx, alarm, true);
    }
}
