/*
 * End-to-end Robolectric tests of the alarm path against the test server. A member sends an alert,
 * and the test takes the push queued for the signed-in member's token and delivers it. It then
 * checks the notification, the speech service, the alarm volume, the alarm screen and the replies
 * the server records. The helpers drain Robolectric's started and stopped service queues and read
 * replies back from the server.
 */
package com.brimeren.douar

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import app.alert.AlarmNotifier
import com.brimeren.douar.Screen.str
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNotificationManager

/** Channels, alarm push, speech loop, alarm screen, notification actions, closed and welcome pushes. */
@RunWith(RobolectricTestRunner::class)
class AlarmTest : DouarTest() {
    /**
     * Key of the sending member; alarmPush sets it, and replies uses it to read that member's
     * alerts.
     */
    lateinit var sender: String
    val nm: ShadowNotificationManager get() = shadowOf(Screen.app.getSystemService(NotificationManager::class.java)!!)
    val audio: AudioManager get() = Screen.app.getSystemService(AudioManager::class.java)!!

    /** Amina (push token tokA) is signed in; Ali sends a fire alert from his phone; returns the push Amina gets. */
    fun alarmPush(): Map<String, String> {
        signedIn("Amina", "tokA")
        sender = server.addMember("Ali", "0611111111", "Douar Ali", null)
        api(sender, body = """{"action":"alert","type":"fire","note":"near the well","loc":{"lat":31.63,"lon":-8.0}}""")
        // single fails the test unless exactly one push was queued for tokA.
        return server.takePushes("tokA").single()
    }

    /**
     * The lookup goes through AlarmNotifier.idHash, so a null id finds the shared slot.
     */
    fun notice(id: String?): Notification = nm.getNotification(AlarmNotifier.idHash(id))
    /**
     * generateSequence stops at the first null, so each call drains the queue, and a later call
     * sees only services started since.
     */
    fun started(): List<String> = generateSequence { shadowOf(Screen.app as Application).nextStartedService }.map { it.component!!.className }.toList()
    fun stopped(): List<String> = generateSequence { shadowOf(Screen.app as Application).nextStoppedService }.map { it.component!!.className }.toList()
    /** Replies the server holds for Ali's alert, as "name:coming". */
    fun replies(): List<String> {
        // Reads index 0, the only alert the sender makes in these tests, as the sender sees it
        // with ?me=1.
        val r = api(sender, "?me=1").getJSONArray("alerts").getJSONObject(0).getJSONArray("replies")
        return (0 until r.length()).map { r.getJSONObject(it).let { o -> o.getString("name") + ":" + o.getBoolean("coming") } }
    }
    fun fire() = "🔥 " + str(R.string.type_fire)

    @Test fun processStartCreatesTheChannels() {
        val manager = Screen.app.getSystemService(NotificationManager::class.java)!!
        val alarm = manager.getNotificationChannel("douar_alarm_v1")
        assertEquals(NotificationManager.IMPORTANCE_HIGH, alarm.importance)
        assertEquals(AudioAttributes.USAGE_ALARM, alarm.audioAttributes.usage)
        // The channel sound must point at the bundled alarm resource; the check matches its id at
        // the end of the URI.
        assertTrue(alarm.sound.toString(), alarm.sound.toString().endsWith("/" + R.raw.alarm))
        assertArrayEquals(longArrayOf(0, 900, 300, 900, 300, 900, 300, 1500, 300, 1500), alarm.vibrationPattern)
        assertEquals(Notification.VISIBILITY_PUBLIC, alarm.lockscreenVisibility)
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel("douar_info_v1").importance)
        // No DND channel exists at start; AlarmRulesTest shows it appearing once policy access is
        // granted.
        assertNull(manager.getNotificationChannel("douar_alarm_dnd_v1"))
    }

    @Test fun alarmPushRingsAcksAndDrillIsRecorded() {
        // The volume starts at 2 so the saved value can be told apart from the maximum set while
        // ringing.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0)
        val data = alarmPush()
        push(data)
        val n = notice(data["id"])
        assertEquals(fire() + " · " + str(R.string.alarm_fallback_name), n.title())
        // The body joins the sender's name, the place given to addMember and the note.
        assertEquals("Ali · Douar Ali · near the well", n.text())
        // The open-in-maps action appears here because this alert carried a location.
        assertEquals(listOf(str(R.string.frg_act_counting_in), str(R.string.open_in_maps), str(R.string.silence_alarm)),
            n.actions.map { it.title.toString() })
        val full = shadowOf(n.fullScreenIntent).savedIntent
        assertEquals(AlarmActivity::class.java.name, full.component!!.className)
        assertEquals("near the well", full.getStringExtra("note"))
        // The server counts the push as received once the device has handled it.
        assertEquals(1, api(sender, "?me=1").getJSONArray("alerts").getJSONObject(0).getInt("received"))
        assertTrue(started().contains(SpeakService::class.java.name))
        assertEquals(2, prefs.getInt("savedVolume", -1))
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM))

        push(mapOf("kind" to "drill", "id" to "d1", "type" to "fire"))
        // A drill stores the current time as lastTest; the check allows a minute of slack.
        assertTrue(prefs.getLong("lastTest", 0) > System.currentTimeMillis() - 60_000)
        assertEquals(str(R.string.alarm_drill_title), notice("d1").title())
    }

    @Test fun speechLoopStopsOnceSilenced() {
        val intent = Intent(Screen.app, SpeakService::class.java)
            .putExtra("kind", "alarm").putExtra("id", "sp1").putExtra("type", "fire").putExtra("name", "Ali")
        // startCommand with flags 0 and start id 5 runs the service as a started service.
        val service = shadowOf(Robolectric.buildService(SpeakService::class.java, intent).create().startCommand(0, 5).get())
        assertEquals("🔊 " + str(R.string.app_name), service.lastForegroundNotification.title())
        // Silencing through AlarmNotifier, not through the service, must still make the service
        // stop itself; waitUntil allows up to 15 seconds for the rounds to end.
        AlarmNotifier.dismissAlarm(Screen.app, "sp1", "alarm", "fire")
        assertTrue(Screen.waitUntil(15_000) { service.isStoppedBySelf })
        Screen.idle(200)
        // silenced: not rung again after the rounds, the silenced notice stays
        assertEquals("douar_info_v1", notice("sp1").channelId)
    }

    @Test fun alarmScreenShowsTheAlertAndImComingReplies() {
        val data = alarmPush()
        push(data)
        val open = shadowOf(notice(data["id"]).fullScreenIntent).savedIntent
        Robolectric.buildActivity(AlarmActivity::class.java, open).setup()
        // Each line is awaited in turn; the failure message lists every text on screen.
        for (t in listOf(fire(), "👤 Ali", "🏠 Douar Ali", "📝 near the well")) assertTrue(Screen.texts().toString(), Screen.waitFor(t))
        Screen.click(str(R.string.frg_act_counting_in))
        // The reply reaches the server asynchronously, so the test polls until it appears.
        assertTrue(Screen.waitUntil { replies() == listOf("Amina:true") })
        // Choosing to come also starts a navigation intent to the alert's coordinates.
        assertEquals("google.navigation:q=31.63,-8.0&mode=w", shadowOf(Screen.app as Application).nextStartedActivity.data.toString())
        assertTrue(Screen.waitFor(str(R.string.you_coming)))
    }

    @Test fun alarmScreenCallCantComeSilenceAndClose() {
        val data = alarmPush()
        // The push data goes straight into extras, so the screen opens without a notification
        // being posted first.
        val intent = Intent(Screen.app, AlarmActivity::class.java).apply { data.forEach { (k, v) -> putExtra(k, v) } }
        val screen = Robolectric.buildActivity(AlarmActivity::class.java, intent).setup()
        val first = screen.get()
        // The call button dials the sender's number as given to addMember.
        Screen.click(str(R.string.call_name, "Ali"))
        val dial = shadowOf(Screen.app as Application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:0611111111", dial.action to dial.data.toString())
        Screen.click(str(R.string.cant_come))
        assertTrue(Screen.waitUntil { replies() == listOf("Amina:false") })
        // the sender closes the alert: the open screen goes away
        api(sender, body = """{"action":"close","alert":"${data["id"]}","how":"resolved"}""")
        // The close queues one push for this member, delivered here by hand.
        push(server.takePushes("tokA").single())
        assertTrue(Screen.waitUntil { first.isFinishing })
        // The first screen is torn down before a second one opens with another id.
        screen.pause().stop().destroy()

        val second = Robolectric.buildActivity(AlarmActivity::class.java, Intent(intent).putExtra("id", "a-other")).setup().get()
        Screen.click(str(R.string.silence_alarm))
        // Silence finishes the screen at once, with no wait.
        assertTrue(second.isFinishing)
    }

    @Test fun comingActionSilencesRestoresAndReplies() {
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 3, 0)
        val data = alarmPush()
        push(data)
        // Drains the services the push started from Robolectric's queue.
        started()
        // Fires the coming action as a tap on the notification would.
        notice(data["id"]).actions.first { it.title == str(R.string.frg_act_counting_in) }.actionIntent.send()
        Screen.idle(200)
        val info = notice(data["id"])
        // After the action, a quiet notification on the info channel replaces the alarm under the
        // same id.
        assertEquals("douar_info_v1" to str(R.string.alarm_dismissed_info), info.channelId to info.text())
        assertEquals(fire(), info.title())
        assertTrue(stopped().contains(SpeakService::class.java.name))
        // The volume returns to the 3 set before the push, and savedVolume is cleared.
        assertEquals(3 to -1, audio.getStreamVolume(AudioManager.STREAM_ALARM) to prefs.getInt("savedVolume", 0))
        assertTrue(Screen.waitUntil { replies() == listOf("Amina:true") })
    }

    @Test fun closedPushStopsTheAlarmAndTellsHow() {
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 4, 0)
        val data = alarmPush()
        push(data)
        // The close uses how set to false, which selects the closed_false title below.
        api(sender, body = """{"action":"close","alert":"${data["id"]}","how":"false"}""")
        push(server.takePushes("tokA").single())
        val n = notice(data["id"])
        assertEquals(Triple("douar_info_v1", str(R.string.closed_false), str(R.string.open_for_details)), Triple(n.channelId, n.title(), n.text()))
        // The closed push also silences the id for the speech service, stops it, and restores the
        // volume of 4.
        assertTrue(SpeakService.isSilenced(data["id"]))
        assertTrue(stopped().contains(SpeakService::class.java.name))
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_ALARM))
    }

    @Test fun welcomePushOnApproval() {
        // This member's token is tokW, so the welcome push is taken from that queue.
        val key = server.addMember("Amina", "0612345678", "Douar Tizi", "tokW")
        server.setState(key, "pending")
        server.approve(key)
        val welcome = server.takePushes("tokW").single()
        push(welcome)
        // The welcome notification is posted under the fixed id 7 rather than an id hash.
        val n = nm.getNotification(7)
        assertEquals(welcome["title"] to welcome["body"], n.title() to n.text())
        assertEquals(MainActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
    }
}
