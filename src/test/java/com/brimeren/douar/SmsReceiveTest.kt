/*
 * Robolectric tests for alerts that arrive by SMS. Before each test a roster and a membership key
 * are written to the app's preferences. Each incoming text is built as one or more SMS-DELIVER
 * PDUs and broadcast as SMS_RECEIVED. Each test then reads, through the shadow
 * NotificationManager, whether an alarm notification was posted and what it shows. The alarm is
 * looked up under an id derived from the sender and the full text, so every check names both.
 */
package com.brimeren.douar

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.provider.Telephony
import app.alert.AlarmNotifier
import app.alert.SmsAlerts
import com.brimeren.douar.Screen.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

/** An alert that arrives by SMS from a roster member rings like a push; the tag and roster rules. */
@RunWith(RobolectricTestRunner::class)
class SmsReceiveTest {
    val app get() = Screen.app
    /**
     * Fetched again on each use, so it always reflects the notifications posted so far.
     */
    val nm get() = shadowOf(app.getSystemService(NotificationManager::class.java)!!)

    @Before fun signedInWithRoster() {
        // Cleared before each test so no state from an earlier test carries over.
        AlarmNotifier.NOTIFICATION_SCOPE.value = emptySet<String>()
        // Key "k1" stands for membership; tagAndRosterRules removes it to show that nothing rings
        // without one.
        app.getSharedPreferences("douar", 0).edit().putString("lang", "en").putString("key", "k1").commit()
        // Short has only 5 digits and NoPhone has none. Ali and Twin share the last nine digits
        // 611111111, so Ali, listed first, is the match for both forms of that number.
        app.getSharedPreferences("douar_sms", 0).edit().putString("roster",
            """[{"name":"Short","phone":"12345"},{"name":"Ali","phone":"+212 611-111111"},{"name":"Twin","phone":"0611111111"},{"name":"NoPhone"}]""").commit()
    }

    /** One SMS-DELIVER PDU (UCS-2 text) from [from], as the modem hands it to Android. */
    fun pdu(from: String, text: String): ByteArray {
        val out = ByteArrayOutputStream()
        // Only digits are kept, so the address length byte counts digits, not bytes, and a leading
        // '+' changes only the type byte.
        val digits = from.filter { it.isDigit() }
        out.write(0); out.write(0x04); out.write(digits.length); out.write(if (from.startsWith("+")) 0x91 else 0x81)
        val padded = if (digits.length % 2 == 1) digits + "F" else digits
        // Digits go in swapped pairs, with F padding an odd count. "12345" becomes "12345F" and
        // writes 0x21, 0x43, 0xF5; "212611111111" starts with 0x12.
        for (i in padded.indices step 2) out.write((padded[i + 1].digitToInt(16) shl 4) or padded[i].digitToInt(16))
        // These fixed bytes are identical in every PDU this helper builds.
        out.write(0); out.write(0x08); out.write(byteArrayOf(0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00))
        // UTF-16BE writes 2 bytes per unit with no byte-order mark. At 60 units a part has at most
        // 120 bytes, which fits the one-byte length written next.
        val ud = text.toByteArray(Charsets.UTF_16BE)
        out.write(ud.size); out.write(ud)
        return out.toByteArray()
    }

    /** Delivers [text] from [from] as SMS_RECEIVED, split into parts of at most 60 UTF-16 units. */
    fun receive(from: String, text: String) {
        val parts = ArrayList<ByteArray>()
        var i = 0
        while (i < text.length) {
            var end = minOf(i + 60, text.length)
            // If the cut would fall between the two halves of a surrogate pair, such as an emoji,
            // it moves back one so the pair stays in one part.
            if (end < text.length && Character.isLowSurrogate(text[end])) end--
            parts.add(pdu(from, text.substring(i, end))); i = end
        }
        // All parts go in one broadcast, in order, under "pdus" with format "3gpp", so the
        // receiver gets them as one message.
        val intent = Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).putExtra("pdus", parts.toTypedArray<Any>()).putExtra("format", "3gpp")
        // the telephony stack holds BROADCAST_SMS, which the receiver demands of its senders
        shadowOf(app as Application).grantPermissions(Manifest.permission.BROADCAST_SMS)
        app.sendBroadcast(intent)
        // Gives the receiver time to run and post its notification before the test reads it.
        Screen.idle(100)
    }

    /**
     * Null when nothing rang for this sender and text.
     */
    fun alarmFor(from: String, text: String): Notification? = nm.getNotification(AlarmNotifier.idHash("s" + Math.abs((from + text).hashCode())))
    /**
     * The name written into the text never shows in the tests' assertions, which expect the roster
     * name (Ali) instead.
     */
    fun message(type: String, note: String, at: Location?) = SmsAlerts.buildAlertMessage(app, type, "Sender's own name", note, at)

    @Test fun smsFromRosterMemberRingsAndStrangerIsIgnored() {
        val text = message("fire", "near the well", Location("gps").apply { latitude = 31.63; longitude = -8.0 })
        receive("+212611111111", text)
        val n = alarmFor("+212611111111", text)!!
        // The title is the type's emoji and label, then the fallback name; the sender's roster
        // name goes into the body.
        assertEquals("🔥 " + str(R.string.type_fire) + " · " + str(R.string.alarm_fallback_name), n.title())
        assertEquals("Ali · near the well", n.text())
        assertTrue(n.actions.any { it.title == str(R.string.open_in_maps) })
        val full = shadowOf(n.fullScreenIntent).savedIntent
        // The full-screen intent carries the phone as stored in the roster and the coordinates
        // formatted with five decimals.
        assertEquals(listOf("+212 611-111111", "31.63000", "-8.00000"), listOf("phone", "lat", "lon").map { full.getStringExtra(it) })

        val before = nm.allNotifications.size
        receive("+212699999999", text)
        // A number matching no roster entry adds no notification at all.
        assertEquals(before, nm.allNotifications.size)
    }

    @Test fun tagAndRosterRules() {
        // no location: no map; local number form matches on the last 9 digits, first roster match wins
        val plain = message("medical", "  ", null)
        receive("0611111111", plain)
        val n = alarmFor("0611111111", plain)!!
        // A note of blanks counts as none, so the body is the name alone with no separator.
        assertEquals("Ali", n.text())
        assertTrue(n.actions.none { it.title == str(R.string.open_in_maps) })
        // an unknown type tag counts as "other"
        val odd = "help\n[DA:volcano]"
        receive("0611111111", odd)
        assertEquals("⚠️ " + str(R.string.type_other) + " · " + str(R.string.alarm_fallback_name), alarmFor("0611111111", odd)!!.title())
        // nothing rings: text without a tag, a roster number under 9 digits, or no membership key
        val count = nm.allNotifications.size
        receive("0611111111", "hello, see you at the well")
        receive("12345", message("fire", "", null))
        app.getSharedPreferences("douar", 0).edit().remove("key").commit()
        receive("0611111111", message("theft", "x", null))
        assertEquals(count, nm.allNotifications.size)
    }
}
