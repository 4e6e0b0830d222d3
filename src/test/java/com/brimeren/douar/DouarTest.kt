/*
 * Base class for every UI test here. Before each test it starts a fresh member server and tile
 * server on free ports, points the app at them through system properties, forces English and
 * clears process-wide alarm state. Every activity built through `open` is recorded, so teardown
 * can step it down through its lifecycle before both servers stop. `api` lets a test act as
 * another phone over plain HTTP.
 */
package com.brimeren.douar

import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import app.alert.AlarmNotifier
import douar.stub.DouarServer
import douar.stub.TileServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Runs each test against the replacement server and tile stand-in on this machine, in English. */
abstract class DouarTest {
    lateinit var server: DouarServer
    lateinit var tiles: TileServer
    /**
     * Filled by `open` and emptied of live activities only in `stopServers`.
     */
    private val opened = ArrayList<ActivityController<MainActivity>>()

    val prefs: SharedPreferences get() = Screen.app.getSharedPreferences("douar", 0)

    @Before fun startServers() {
        // Port 0 lets each server pick a free port, read back through `url()`.
        server = DouarServer.start(0).apply { alertGapMs = 0 }
        tiles = TileServer.start(0)
        System.setProperty("douar.server", server.url())
        System.setProperty("douar.tiles", tiles.url())
        // `commit` writes the language synchronously, so it is stored before any activity is
        // built.
        prefs.edit().putString("lang", "en").commit()
        // The app keeps silenced and closed alarms in process-wide state; each test starts with none.
        SpeakService.activeId = null
        AlarmNotifier.NOTIFICATION_SCOPE.value = emptySet<String>()
    }

    @After fun stopServers() {
        for (c in opened) {
            // The state is read once, so the pause and stop checks below both use the state from
            // before teardown began.
            val state = c.get().lifecycle.currentState
            // Skips activities a test already destroyed itself.
            if (c.get().isDestroyed) continue
            if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause()
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop()
            c.destroy()
        }
        // Runs once every activity is down and before the servers stop, so late requests from the
        // app still reach a live server.
        Screen.idle(60)
        server.stop()
        tiles.stop()
    }

    fun assertShows(text: String) = assertTrue("\"$text\" not in ${Screen.texts()}", shows(text))

    /** An approved member of the server whose key the app holds, as after joining. */
    fun signedIn(name: String = "Amina", token: String? = null): String =
        server.addMember(name, "0612345678", "Douar Tizi", token).also { prefs.edit().putString("key", it).commit() }

    fun open(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { opened.add(it); Screen.idle(300) }

    /** Delivers a push to FcmService as Play services would: the data as String extras. */
    fun push(data: Map<String, String>) {
        val intent = Intent(Screen.app, FcmService::class.java)
        data.forEach { (k, v) -> intent.putExtra(k, v) }
        Robolectric.buildService(FcmService::class.java, intent).create().startCommand(0, 1)
        Screen.idle(100)
    }

    /** Asks the replacement server as the member with [key] would (another phone): GET [query], or POST [body]. */
    fun api(key: String, query: String = "", body: String? = null): org.json.JSONObject {
        val c = java.net.URL(server.url() + query).openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("x-douar-key", key)
        if (body != null) { c.requestMethod = "POST"; c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        // Status 400 and above is read from the error stream, so the server's JSON error body is
        // returned instead of `inputStream` throwing.
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return org.json.JSONObject(stream.bufferedReader().readText())
    }
}
