/*
 * Robolectric tests of AlarmNotifier's rules: kind labels, the notification each push kind
 * produces, saving and restoring the alarm stream volume, and when the do-not-disturb channel is
 * chosen. Each check calls AlarmNotifier directly and reads back what the shadow
 * NotificationManager or AudioManager recorded.
 */
package com.brimeren.douar

import android.app.Notification
import android.app.NotificationManager
import android.media.AudioManager
import app.alert.AlarmNotifier
import com.brimeren.douar.Screen.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Rules under the alarm jobs: type labels, notification title/body/actions per kind, volume save and restore, DND channel. */
@RunWith(RobolectricTestRunner::class)
class AlarmRulesTest {
    /**
     * The getters re-read the application and its services on each access, so every test sees the
     * current Robolectric instance.
     */
    val app get() = Screen.app
    val manager: NotificationManager get() = app.getSystemService(NotificationManager::class.java)!!
    val audio: AudioManager get() = app.getSystemService(AudioManager::class.java)!!
    /**
     * This is the preferences file the tests read lang and savedVolume from.
     */
    val prefs get() = app.getSharedPreferences("douar", 0)

    @Before fun english() {
        // commit, not apply, so the language is stored before any test body runs.
        prefs.edit().putString("lang", "en").commit()
        // Reset to an empty set before each test so state left by an earlier test cannot carry
        // over.
        AlarmNotifier.NOTIFICATION_SCOPE.value = emptySet<String>()
    }

    fun show(vararg pairs: Pair<String, String>): Notification {
        AlarmNotifier.showAlarmNotification(app, mapOf(*pairs), true)
        // The notification is read back under AlarmNotifier.idHash of the id; with no id, this is
        // the shared slot checked further down.
        return shadowOf(manager).getNotification(AlarmNotifier.idHash(mapOf(*pairs)["id"]))
    }

    @Test fun describeKindGivesEmojiAndLabel() {
        val expected = mapOf("theft" to "🚨 " + str(R.string.type_theft), "fire" to "🔥 " + str(R.string.type_fire),
            "medical" to "🚑 " + str(R.string.type_medical), "missing" to "🧒 " + str(R.string.type_missing),
            "animal" to "🐄 " + str(R.string.type_animal), "flood" to "🌊 " + str(R.string.type_flood),
            "other" to "⚠️ " + str(R.string.type_other), "volcano" to "⚠️ " + str(R.string.type_other))
        // volcano is not a known kind, so it falls back to the other label, as null does below.
        for ((type, label) in expected) assertEquals(label, AlarmNotifier.describeKind(app, type))
        assertEquals("⚠️ " + str(R.string.type_other), AlarmNotifier.describeKind(app, null))
    }

    @Test fun notificationTextFollowsTheKind() {
        // place is blank, so the title uses the fallback name, and the body skips the place,
        // joining name and note with a middle dot.
        val alarm = show("kind" to "alarm", "id" to "r1", "type" to "flood", "name" to "Ali", "place" to "  ", "note" to "water rising")
        assertEquals("🌊 " + str(R.string.type_flood) + " · " + str(R.string.alarm_fallback_name), alarm.title())
        assertEquals("Ali · water rising", alarm.text())
        assertEquals(listOf(str(R.string.frg_act_counting_in), str(R.string.silence_alarm)), alarm.actions.map { it.title.toString() })
        assertEquals("douar_alarm_v1", alarm.channelId)
        // A drill gets the passive body and only the silence action, even though it carries
        // coordinates.
        val drill = show("kind" to "drill", "id" to "r2", "type" to "fire", "name" to "Ali", "lat" to "1", "lon" to "2")
        assertEquals(str(R.string.alarm_drill_title) to str(R.string.alarm_passive_body), drill.title() to drill.text())
        assertEquals(listOf(str(R.string.silence_alarm)), drill.actions.map { it.title.toString() })
        val test = show("kind" to "test")
        assertEquals(str(R.string.alarm_test_title) to str(R.string.alarm_passive_body), test.title() to test.text())
        // no id: the shared "x" slot
        assertEquals("x".hashCode(), AlarmNotifier.idHash(null))
        // without full screen (speech) the sound repeats
        AlarmNotifier.showAlarmNotification(app, mapOf("id" to "r3"), false)
        assertTrue((shadowOf(manager).getNotification("r3".hashCode()).flags and Notification.FLAG_INSISTENT) != 0)
    }

    @Test fun volumeSavedOnceAndRestored() {
        // The volume starts at 3; after two alarms in a row, 3 must still be saved rather than the
        // raised level, so only the first save is kept.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 3, 0)
        show("kind" to "alarm", "id" to "v1")
        show("kind" to "alarm", "id" to "v2")
        assertEquals(3, prefs.getInt("savedVolume", -1))
        AlarmNotifier.restoreVolume(app)
        // Restore puts the stream back to 3 and clears the saved value, which reads as -1 here
        // even though the default asked for is 0.
        assertEquals(3 to -1, audio.getStreamVolume(AudioManager.STREAM_ALARM) to prefs.getInt("savedVolume", 0))
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 5, 0)
        // With nothing saved, a second restore leaves the newly set level of 5 alone.
        AlarmNotifier.restoreVolume(app)
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_ALARM))
    }

    @Test fun dndChannelWhenPolicyAccessGranted() {
        // Once policy access is granted, the next alarm uses the DND channel, and that channel may
        // bypass do-not-disturb.
        shadowOf(manager).setNotificationPolicyAccessGranted(true)
        val n = show("kind" to "alarm", "id" to "dnd1", "type" to "theft")
        assertEquals("douar_alarm_dnd_v1", n.channelId)
        assertTrue(manager.getNotificationChannel("douar_alarm_dnd_v1").canBypassDnd())
    }
}
