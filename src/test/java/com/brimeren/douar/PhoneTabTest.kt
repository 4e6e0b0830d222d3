/*
 * Checks the push-token link, the one-time permission request, the Phone tab's setup checklist and
 * the round trip of a test alarm. The token comes from `FirebaseMessaging`, and new tokens are
 * delivered to `FcmService` as an intent with the messaging `NEW_TOKEN` action. Checklist rows are
 * read off the flat screen text list by `row`, which starts at a row's mark and stops at the next
 * mark. One test installs a notification-manager shadow so every check except do-not-disturb can
 * pass.
 */
package com.brimeren.douar

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.RECEIVE_SMS
import android.Manifest.permission.SEND_SMS
import android.Manifest.permission.USE_FULL_SCREEN_INTENT
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.PowerManager
import com.brimeren.douar.Screen.str
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNotificationManager

/** Push token sync, first-run permission request, the Phone tab's setup checklist and test alarm. */
@RunWith(RobolectricTestRunner::class)
class PhoneTabTest : DouarTest() {
    private val token: String get() = FirebaseMessaging.getInstance().token.result
    private val shadowApp get() = shadowOf(Screen.app as Application)

    private val DONE = "\u2705"
    private val TODO = "\u26a0\ufe0f"

    /**
     * Reads the token of the first member, which is the signed-in one in these tests.
     */
    private fun serverToken() = server.members()[0]["token"]

    private fun newToken(value: String) {
        val intent = Intent(Screen.app, FcmService::class.java)
            .setAction("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", value)
        Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1)
    }

    /** A checklist row as shown: its mark (✅/⚠️), title, note and buttons. */
    private fun row(id: Int): List<String> {
        val marks = setOf(DONE, TODO)
        val texts = Screen.texts()
        val at = texts.indexOf(str(id))
        // `at` must be above 0 because the row's mark is the text just before its title.
        check(at > 0) { "no row ${str(id)}: $texts" }
        // The mark comes first, then the title and the texts after it, up to the next row's mark
        // or the test section's title.
        return listOf(texts[at - 1]) + texts.drop(at).takeWhile { it !in marks && it != str(R.string.test_title) }
    }

    private fun phoneTab() {
        Screen.click(str(R.string.tab_phone))
        Screen.waitFor(str(R.string.test_title))
    }

    @Test fun openingTheAppLinksThePushToken() {
        signedIn()
        open()
        assertTrue(server.members().toString(), Screen.waitUntil { serverToken() == token })
        assertTrue(Screen.waitUntil { prefs.getString("linkedToken", "") == token })
    }

    @Test fun aLinkedTokenIsSentAgainWhenTheServerHasNone() {
        prefs.edit().putString("linkedToken", token).commit()
        signedIn()
        open()
        assertTrue(server.members().toString(), Screen.waitUntil { serverToken() == token })
    }

    @Test fun aNewTokenClearsTheLinkAndRegistersAgain() {
        prefs.edit().putString("linkedToken", token).commit()
        newToken(token)
        Screen.idle(300)
        // With no member key the new token is ignored and the earlier link stays.
        assertEquals("no key yet: left alone", token, prefs.getString("linkedToken", ""))
        // The server starts with a different token, so only a fresh registration can make the two
        // match.
        signedIn(token = "old-token")
        newToken(token)
        assertTrue(server.members().toString(), Screen.waitUntil { serverToken() == token })
        assertEquals(token, prefs.getString("linkedToken", ""))
    }

    @Test fun theApprovedScreenAsksForPermissionsOnce() {
        signedIn()
        val first = open()
        assertTrue(Screen.waitFor(str(R.string.tab_phone)))
        // The permission request can come after the tabs appear, so the test waits for it.
        assertTrue(Screen.waitUntil { shadowOf(first.get()).lastRequestedPermission != null })
        val asked = shadowOf(first.get()).lastRequestedPermission.requestedPermissions.toList()
        assertTrue(asked.toString(), asked.containsAll(
            listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, SEND_SMS, RECEIVE_SMS, POST_NOTIFICATIONS)))
        // This flag is what keeps the second opening from asking again.
        assertTrue(prefs.getBoolean("askedPermissions", false))
        first.pause().stop().destroy()
        val second = open()
        assertTrue(Screen.waitFor(str(R.string.tab_phone)))
        Screen.idle(500)
        // The second activity made no request at all.
        assertNull(shadowOf(second.get()).lastRequestedPermission)
    }

    @Test fun theChecklistShowsEachCheckAndFixOpensBatterySettings() {
        signedIn()
        open()
        phoneTab()
        assertTrue(Screen.waitFor(str(R.string.check_btn)))
        for (id in listOf(R.string.check_push_service, R.string.check_notifications, R.string.check_push_linked,
                R.string.check_full_screen, R.string.check_sms, R.string.check_location, R.string.check_dnd)) {
            assertTrue(str(id), Screen.has(str(id)))
        }
        assertEquals(listOf(DONE, str(R.string.check_notifications)), row(R.string.check_notifications))
        assertEquals(listOf(TODO, str(R.string.check_battery), str(R.string.fix)), row(R.string.check_battery))
        // Drains the started-activity queue, so the next read is the intent from the fix button.
        while (shadowApp.nextStartedActivity != null) Unit
        // Clicks the fix button that follows the battery row's title, not the first fix button on
        // the screen.
        Screen.clickAfter(str(R.string.check_battery), str(R.string.fix))
        val started = shadowApp.nextStartedActivity
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", started?.action)
        assertEquals("package:" + Screen.app.packageName, started?.dataString)
    }

    /** A phone whose user allows full-screen alarms (Robolectric's API 35 NotificationManager never does). */
    @Implements(NotificationManager::class)
    class FullScreenAllowed : ShadowNotificationManager() {
        /**
         * Allows full-screen alarms only from API 34, where this method exists.
         */
        @Implementation(minSdk = 34) protected fun canUseFullScreenIntent(): Boolean = true
    }

    @Config(shadows = [FullScreenAllowed::class])
    @Test fun thePhoneIsReadyOnlyWhenEveryCheckButDndPasses() {
        // Grants every permission the checklist looks at; do-not-disturb access is not set, and
        // the phone still counts as ready.
        shadowApp.grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, SEND_SMS, RECEIVE_SMS,
            POST_NOTIFICATIONS, USE_FULL_SCREEN_INTENT)
        shadowOf(Screen.app.getSystemService(PowerManager::class.java))
            .setIgnoringBatteryOptimizations(Screen.app.packageName, true)
        // The member's server token matches the device token, so the push-linked check passes.
        signedIn(token = token)
        val activity = open()
        phoneTab()
        assertTrue(Screen.texts().toString(), Screen.waitFor(str(R.string.continue_btn)))
        // No text on the screen is "!", so the tab has no badge.
        assertFalse("no badge when ready", "!" in Screen.texts())
        // Revoking location alone makes the phone not ready once the next resume runs the checks
        // again.
        shadowApp.denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        activity.pause().resume()
        assertTrue(Screen.texts().toString(), Screen.waitFor(str(R.string.check_btn)))
        assertTrue("badge when not ready", Screen.waitUntil { "!" in Screen.texts() })
        assertEquals(listOf(TODO, str(R.string.check_location), str(R.string.fix)), row(R.string.check_location))
    }

    @Test fun aTestAlarmComesBackAsAPushAndShowsAsReceived() {
        signedIn(token = token)
        open()
        phoneTab()
        Screen.click(str(R.string.test_button))
        var pushes = emptyList<Map<String, String>>()
        // Polls the server's push queue for this token until the test alarm appears, keeping the
        // pushes it took.
        assertTrue(Screen.waitUntil { pushes = server.takePushes(token); pushes.isNotEmpty() })
        assertEquals("test", pushes[0]["kind"])
        // Hands the same push data back to `FcmService`, as a real delivery would.
        push(pushes[0])
        assertTrue(Screen.texts().toString(), Screen.waitFor(str(R.string.test_received)))
        assertTrue(prefs.getLong("lastTest", 0) > 0)
        // The last-test text with an empty argument, trimmed, is the part that stays the same
        // whatever time follows.
        assertTrue(Screen.has(str(R.string.test_last, "").trim()))
    }
}
