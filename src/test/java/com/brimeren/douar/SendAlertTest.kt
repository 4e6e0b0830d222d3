/*
 * Robolectric tests that send alerts from the Send tab against the in-memory server, checking what
 * the sender sees and what members receive. laidOutRoots forces a layout pass before each read
 * because the map content composes only then. shows polls that layout and text check, and press
 * turns a text node into real MotionEvents on its window's root view. To make the server
 * unreachable, tests point the douar.server property at a closed port, then restore server.url().
 */
package com.brimeren.douar

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.telephony.SmsManager
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brimeren.douar.Screen.str
import com.android.internal.telephony.ISms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.time.Duration

/** The windows' Compose views, laid out as the next frame would (Robolectric draws no frames; maps compose only then). */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
private fun laidOutRoots(): List<RootForTest> = Screen.roots().onEach { it.measureAndLayoutForTest() }

/** Waits (up to [timeoutMs]) until some text on the laid-out screen contains [text]. */
internal fun shows(text: String, timeoutMs: Long = 30000): Boolean {
    // Lays out and checks at least once before the deadline can end the wait, so a timeout of 0
    // still looks once.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        laidOutRoots()
        if (Screen.has(text)) return true
        if (System.currentTimeMillis() > end) return false
        Screen.idle(50)
    }
}

/**
 * Puts a finger on the middle of the text [text] (scrolled into view first), moves it by each (dx, dy) in pixels,
 * keeps it down [holdMs] ms of app time and lifts it: a tap, a hold or a drag, as the touch screen delivers them.
 */
internal fun press(text: String, holdMs: Long = 60, vararg moves: Pair<Float, Float>) {
    check(shows(text)) { "no \"$text\" on screen: ${Screen.texts()}" }
    // Returns the first node, in window order, whose own Text contains text, together with its
    // root as a View so the touches go to the right window. firstNotNullOf throws when no root has
    // such a node.
    fun find(): Pair<View, SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return laidOutRoots().firstNotNullOf { r ->
            all(r.semanticsOwner.unmergedRootSemanticsNode).firstOrNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.contains(text) } == true
            }?.let { r as View to it }
        }
    }
    var (view, node) = find()
    // boundsInRoot is clipped to what is visible while size is the full size, so a smaller visible
    // height means the node is cut off.
    if (node.boundsInRoot.height < node.size.height) { // (partly) scrolled out of view
        val list = Screen.nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
        // Scrolls by the distance from the node's centre to the list's centre. For example, a node
        // at y 1500 with height 100 under a list centred at 800 gives dy = 1500 + 50 - 800 = 750.
        val dy = node.positionInRoot.y + node.size.height / 2f - list.boundsInRoot.center.y
        // Uses the first node in tree order that has ScrollBy.
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, dy)
        Screen.idle(600)
        // The scroll moved the node, so it is looked up again before its centre is read.
        node = find().second
    }
    var x = node.boundsInRoot.center.x
    var y = node.boundsInRoot.center.y
    val downAt = SystemClock.uptimeMillis()
    // Every event shares downAt as its down time, which ties them into one gesture. Coordinates
    // are root-relative, matching the root view that receives them.
    fun send(action: Int) = MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), action, x, y, 0).let {
        view.dispatchTouchEvent(it); it.recycle()
    }
    // Moves the looper clock by ms and sleeps 2 ms of real time so background work can also run.
    fun step(ms: Long) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); Thread.sleep(2) }
    send(MotionEvent.ACTION_DOWN)
    step(20)
    // Moves add up. The map drag's four moves of -40 end 160 px left of the start, with 20 ms
    // between events.
    for ((dx, dy) in moves) { x += dx; y += dy; send(MotionEvent.ACTION_MOVE); step(20) }
    // Integer division makes the hold whole 20 ms steps: 3600 gives 180 steps and 60 gives 3.
    // Adding the 20 ms after the down, sendFire keeps the finger down 3620 ms before the up.
    repeat((holdMs / 20).toInt()) { step(20) }
    send(MotionEvent.ACTION_UP)
    Screen.idle()
}

/** Sending an alert (online, by SMS, by hand, with a location) and the rule on the server's answers. */
@RunWith(RobolectricTestRunner::class)
class SendAlertTest : DouarTest() {
    /**
     * The app's SMS store, whose "roster" and "pending" keys these tests read.
     */
    private val sms get() = Screen.app.getSharedPreferences("douar_sms", 0)


    /** The phone's SMS service (Robolectric has none, so SmsManager could not even split a text): SIM 1, no IMS. */
    private fun smsService() {
        // Every ISms call is answered by its return type alone, whatever the method or arguments.
        // The IBinder case lets the service hand out a real Binder when it is registered; unlisted
        // types, void included, get null.
        val sms = Proxy.newProxyInstance(ISms::class.java.classLoader, arrayOf(ISms::class.java)) { _, m, _ ->
            when (m.returnType) {
                Int::class.javaPrimitiveType -> 1
                Boolean::class.javaPrimitiveType -> false
                IBinder::class.java -> Binder()
                String::class.java -> "ISms"
                else -> null
            }
        } as ISms
        // Registers the proxy under the service name "isms", where the SMS stack looks it up.
        ShadowServiceManager.addBinderService("isms", ISms::class.java, sms)
    }

    /** Picks the alert type and holds the SOS button for its three seconds. */
    private fun sendFire() {
        Screen.click(str(R.string.type_fire))
        // Holds 3600 ms, 600 ms past the three seconds the button needs.
        press(str(R.string.sos_hold), 3600)
    }

    @Test fun holdingSosSendsTheAlertAndRingsTheOthers() {
        signedIn("Amina")
        server.addMember("Omar", "0698765432", "Douar Tizi", "tok-omar")
        open()
        sendFire()
        assertShows("Amina (" + str(R.string.you) + ")")
        assertEquals(str(R.string.alert_sent_n, 1), ShadowToast.getTextOfLatestToast())
        // single() also proves that exactly one push was queued for Omar's token.
        val push = server.takePushes("tok-omar").single()
        assertEquals(listOf("alarm", "fire", "Amina"), listOf(push["kind"], push["type"], push["name"]))
    }

    @Test fun withoutAnAnswerTheAlertGoesBySmsAndIsUploadedLater() {
        signedIn("Amina")
        // Omar has no push token, so the server sends him no push; the test then expects the SMS
        // to his number from the roster.
        val omar = server.addMember("Omar", "0698765432", "Douar Tizi", null)
        shadowOf(Screen.app as Application).grantPermissions(Manifest.permission.SEND_SMS)
        smsService()
        val activity = open()
        // The roster must be stored before the server goes away, since the SMS recipients come
        // from it.
        assertTrue(Screen.waitUntil { sms.getString("roster", "")!!.contains("0698765432") })
        val url = server.url()
        // Binding port 0 and closing the socket at once leaves a free port with no listener, so
        // the app's requests get no answer.
        System.setProperty("douar.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/api")
        sendFire()
        assertShows(str(R.string.alert_sent_sms, 2))
        val sent = shadowOf(Screen.app.getSystemService(SmsManager::class.java)).lastSentMultipartTextMessageParams
        assertEquals("0698765432", sent.destinationAddress)
        // Only the last part is checked for the ending, so the [DA:fire] tag must close the
        // message even when it is split.
        assertTrue(sent.parts.joinToString(""), sent.parts.joinToString("").contains("Amina") && sent.parts.last().endsWith("[DA:fire]"))
        assertTrue(sms.getString("pending", "")!!.contains("\"viaSms\":true"))
        System.setProperty("douar.server", url)
        // Pausing and resuming the activity is what this test uses to make the app retry the
        // pending upload against the restored URL.
        activity.pause().resume()
        assertTrue(Screen.waitUntil { !sms.contains("pending") })
        // Index 0 is the newest alert, because the server lists alerts from last to first.
        val alert = api(omar, "?me=1").getJSONArray("alerts").getJSONObject(0)
        assertEquals(listOf("fire", "Amina", true), listOf(alert["type"], alert["name"], alert["viaSms"]))
    }

    @Test fun afterAServerErrorTheAlertTextCanBeSentByHand() {
        val me = signedIn("Amina")
        open()
        assertShows(str(R.string.type_fire))
        // A suspended member's alert is refused by the server with 403, which the app shows as a
        // server error.
        server.setState(me, "suspended")
        sendFire()
        assertShows(str(R.string.alert_server_err))
        Screen.click(str(R.string.send_by_sms))
        val intent = shadowOf(Screen.app as Application).nextStartedActivity
        // The SENDTO intent carries the bare "smsto:" scheme with no recipient.
        assertEquals(listOf(Intent.ACTION_SENDTO, "smsto:"), listOf(intent.action, intent.dataString))
        val body = intent.getStringExtra("sms_body")!!
        assertTrue(body, body.contains("Amina") && body.endsWith("[DA:fire]"))
    }

    @Test fun theAlertCarriesTheGpsFixOrThePinMovedOnTheMap() {
        signedIn("Amina")
        server.addMember("Omar", "0698765432", "Douar Tizi", "tok-omar")
        shadowOf(Screen.app as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = Screen.app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.63; longitude = -8.0; accuracy = 8f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        open()
        assertShows(str(R.string.location_found, 8))
        sendFire()
        assertShows(str(R.string.open_alerts))
        // The push carries coordinates as String.valueOf of a double, hence "-8.0" rather than
        // "-8".
        assertEquals(listOf("31.63", "-8.0"), server.takePushes("tok-omar").single().let { listOf(it["lat"], it["lon"]) })
        Screen.click(str(R.string.tab_send))
        assertShows(str(R.string.location_found, 8))
        // Dragging the map to the left puts the pin east of the fix.
        press("Esri", 60, -40f to 0f, -40f to 0f, -40f to 0f, -40f to 0f)
        assertShows(str(R.string.location_manual))
        sendFire()
        assertShows(str(R.string.open_alerts))
        val push = server.takePushes("tok-omar").single()
        // The drag was purely horizontal, so the longitude must grow while the latitude stays
        // within 0.001 of the fix.
        assertTrue("$push", push["lon"]!!.toDouble() > -8.0 && Math.abs(push["lat"]!!.toDouble() - 31.63) < 0.001)
    }

    /** Rule: the answer decides what the sender sees: 429 (too soon after the last alert) says to wait; no answer and no SMS permission offers the text by hand. */
    @Test fun tooSoonSaysToWaitAndNoAnswerWithoutSmsOffersTheTextByHand() {
        val me = signedIn("Amina")
        server.alertGapMs = 60_000
        // This alert goes straight to the API and sets Amina's last-alert time, so the app's own
        // alert inside the 60 s gap gets 429.
        api(me, body = """{"action":"alert","type":"other","note":""}""")
        open()
        sendFire()
        assertShows(str(R.string.alert_rate_limited))
        // A rate-limited send must not also show the "sent" toast.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        // No SEND_SMS permission was granted in this test, so with the server unreachable the only
        // way left is the text by hand.
        System.setProperty("douar.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/api")
        sendFire()
        assertShows(str(R.string.alert_server_err))
        assertTrue(Screen.has(str(R.string.send_by_sms)) && !Screen.has(str(R.string.alert_rate_limited)))
    }
}
