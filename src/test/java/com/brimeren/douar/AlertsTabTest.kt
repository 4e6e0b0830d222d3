/*
 * Drives the Alerts tab end to end: a helper member sends, replies to and closes alerts through
 * the server's HTTP API, and the test then reads what the screen shows after a resume reloads it.
 * The `alert` and `at` helpers build the JSON bodies, and `at` splices an optional location into
 * the alert body. Intents the card starts are read one by one from the application shadow's
 * started-activity queue. The last test calls `LocationUtils.distanceLabel` directly against a
 * simulated GPS fix instead of going through the UI.
 */
package com.brimeren.douar

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import app.main.LocationUtils
import com.brimeren.douar.Screen.str
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

/** The Alerts tab (list, reply, close, navigate/call/map, map tiles) and the distance rule. */
@RunWith(RobolectricTestRunner::class)
class AlertsTabTest : DouarTest() {

    /** Another member, Omar, who shows his phone number. */
    private fun omar(token: String? = null) = server.addMember("Omar", "0698765432", "Douar Ouled", token)

    /** [key] sends an alert; returns its id. */
    private fun alert(key: String, type: String, note: String = "", loc: String = "") =
        api(key, body = """{"action":"alert","type":"$type","note":"$note"$loc}""").getString("id")

    /**
     * Returns a JSON fragment that starts with a comma, so it fits straight after the `note` field
     * in `alert`'s body; the default empty `loc` leaves the body without a location.
     */
    private fun at(lat: Double, lon: Double) = ""","loc":{"lat":$lat,"lon":$lon,"acc":5.0}"""

    /**
     * Reads the alert list as Omar sees it (GET with `?me=1`) and takes the first entry, so it
     * suits tests where only one alert exists.
     */
    private fun theirAlert(omar: String) = api(omar, "?me=1").getJSONArray("alerts").getJSONObject(0)

    @Test fun openAlertsComeFirstClosedOnesBelowAndANewOneOpensTheTab() {
        signedIn("Amina")
        val omar = omar()
        val old = alert(omar, "flood", "river up")
        // The close `how` value "false" is what the screen later shows as the `closed_false` label
        // under the recent list.
        api(omar, body = """{"action":"close","alert":"$old","how":"false"}""")
        val activity = open()
        assertShows(str(R.string.sos_choose_type))
        alert(omar, "fire", "smoke near the well")
        // Only the pause/resume reload shows the new alert; before it, with no open alert, the
        // screen showed the type chooser.
        activity.pause().resume()
        assertShows(str(R.string.open_alerts))
        val t = Screen.texts()
        // Each expected text maps to the index of the first screen text that contains it, and a
        // missing one gives -1.
        val order = listOf(str(R.string.open_alerts), "smoke near the well", str(R.string.recent_alerts), "river up",
            str(R.string.closed_false)).map { s -> t.indexOfFirst { it.contains(s) } }
        // The list equals its sorted copy only if the open header, the open alert, the recent
        // header, the old alert and its closed label appear in that order.
        assertEquals(t.toString(), order.sorted(), order)
        assertTrue(t.toString(), -1 !in order && t.any { it.contains("Omar") && it.contains("Douar Ouled") })
    }

    @Test fun comingIsSentAndTheButtonSaysSoAfterTheRefresh() {
        signedIn("Amina")
        val omar = omar()
        alert(omar, "medical")
        open()
        Screen.click(str(R.string.frg_act_counting_in))
        assertShows(str(R.string.you_coming))
        assertFalse(Screen.has(str(R.string.cant_come)))
        // Amina's tap is read back from the server as another member sees it, so the check covers
        // the sent reply and not just the button label.
        val reply = theirAlert(omar).getJSONArray("replies").getJSONObject(0)
        assertEquals(listOf("Amina", true), listOf(reply["name"], reply["coming"]))
    }

    @Test fun closingMyAlertMovesItToTheClosedList() {
        val me = signedIn("Amina")
        val omar = omar("tok-omar")
        val id = alert(me, "theft", "goats taken")
        open()
        Screen.click(str(R.string.tab_alerts))
        Screen.click(str(R.string.resolve))
        assertShows(str(R.string.closed_resolved))
        assertShows(str(R.string.recent_alerts))
        assertFalse(Screen.has(str(R.string.open_alerts)))
        assertEquals("resolved", theirAlert(omar).getJSONObject("closed").getString("how"))
        // The closed notice must be the last push queued for Omar's token, with the same id and
        // `how` value as the close.
        assertEquals(mapOf("kind" to "closed", "id" to id, "how" to "resolved"), server.takePushes("tok-omar").last())
    }

    @Test fun theCardNavigatesCallsAndOpensTheMap() {
        signedIn("Amina")
        alert(omar(), "fire", loc = at(31.63, -8.0))
        open()
        // Each call takes the next queued started activity, so every assertion below checks the
        // intent started by the click just before it.
        val started = { shadowOf(Screen.app as Application).nextStartedActivity }
        Screen.click(str(R.string.open_in_maps))
        started().let { assertEquals(listOf(Intent.ACTION_VIEW, "geo:31.63,-8.0?q=31.63,-8.0"), listOf(it.action, it.dataString)) }
        Screen.click(str(R.string.call_name, "Omar"))
        started().let { assertEquals(listOf(Intent.ACTION_DIAL, "tel:0698765432"), listOf(it.action, it.dataString)) }
        press("Esri")
        // The map's intent has a 0,0 centre and a query with the alert's point, followed by a
        // bracketed label that is not checked.
        started().let { assertTrue(it.dataString, it.action == Intent.ACTION_VIEW && it.dataString!!.startsWith("geo:0,0?q=31.63,-8.0(")) }
    }

    @Test fun theMapLoadsItsTilesOrSaysItIsUnavailable() {
        signedIn("Amina")
        val omar = omar()
        alert(omar, "animal", loc = at(35.1, -5.2))
        val activity = open()
        assertShows("Imagery \u00a9 Esri")
        assertShows(str(R.string.map_tap_hint))
        // Passes once the tile server has counted at least one request.
        assertTrue(Screen.waitUntil { shows("Esri", 0); tiles.requests() > 0 })
        assertFalse(Screen.has(str(R.string.map_unavailable)))
        // Port 0 makes the OS pick a free port, and `use` closes the socket at once, so nothing
        // listens at this tiles URL and every tile fetch fails.
        System.setProperty("douar.tiles", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort } + "/tile")
        // A point far from the first means the map needs tiles other than those it already loaded.
        alert(omar, "flood", loc = at(20.3, 10.4))
        activity.pause().resume()
        assertShows(str(R.string.map_unavailable))
    }

    /** Rule: distance to an alert in 10 m steps below 1 km, x.y km above, and an 8-point direction from 30 m on. */
    @Test fun distanceAndDirectionFromHere() {
        // Example for 350: 0.00313° of latitude is about 347 m, which is at least 30 m, so a
        // direction is added. Example for 990: at 31.63° a degree of longitude is about 94.8 km,
        // so 0.01045° is about 991 m, which stays under 1 km and is labelled in metres.
        val ctx = Screen.app
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Before any fix exists the label is null even with permission granted.
        assertNull(LocationUtils.distanceLabel(ctx, 31.63, -8.0))
        shadowOf(ctx.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.63; longitude = -8.0; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        fun label(m: Int, dir: Int?) = ctx.getString(R.string.alert_distance_meters, m) + (dir?.let { " · " + ctx.getString(it) } ?: "")
        fun km(v: String, dir: Int) = ctx.getString(R.string.alert_distance_kilometers, v) + " · " + ctx.getString(dir)
        // 0.0002° north is about 22 m, which is under 30 m, so no direction is shown.
        assertEquals(label(20, null), LocationUtils.distanceLabel(ctx, 31.6302, -8.0))
        assertEquals(label(350, R.string.alert_direction_north), LocationUtils.distanceLabel(ctx, 31.63313, -8.0))
        assertEquals(label(990, R.string.alert_direction_west), LocationUtils.distanceLabel(ctx, 31.63, -8.01045))
        assertEquals(km("2.3", R.string.alert_direction_east), LocationUtils.distanceLabel(ctx, 31.63, -7.9753))
        assertEquals(km("1.6", R.string.alert_direction_southwest), LocationUtils.distanceLabel(ctx, 31.62, -8.012))
        assertEquals(km("10.9", R.string.alert_direction_northeast), LocationUtils.distanceLabel(ctx, 31.7, -7.92))
        assertEquals(km("5.5", R.string.alert_direction_south), LocationUtils.distanceLabel(ctx, 31.58, -8.0))
    }
}
