package com.brimeren.douar

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.alert.AlarmNotifier
import app.alert.AlertPrefs
import app.alert.CallbackJob
import app.alert.LastTestCoroutine
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/**
 * The app's own pieces run from their callers against the stand-in server: the alarm screen, the
 * push-token link, the test-push round trip, leaving, and the map (tiles and dragging).
 */
@RunWith(RobolectricTestRunner::class)
class OwnLogicTest : DouarTest() {
    private fun alarm(kind: String) = Intent(Screen.app, AlarmActivity::class.java)
        .putExtra("kind", kind).putExtra("id", "a1").putExtra("type", "fire").putExtra("name", "Sara")
        .putExtra("place", "Near the well").putExtra("note", "smoke").putExtra("phone", "+212600000002")
        .putExtra("lat", "31.63").putExtra("lon", "-8.0").putExtra("at", Instant.now().minusSeconds(300).toString())

    private fun waitUntil(ms: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            Screen.idle(50)
        }
        return false
    }

    @Test fun alarmScreenShowsTheAlarmAndSilences() {
        signedIn()
        val controller = Robolectric.buildActivity(AlarmActivity::class.java, alarm("alarm")).setup()
        Screen.idle(300)
        val shown = Screen.texts()
        for (s in listOf("Sara", "Near the well", "smoke", Screen.str(R.string.type_fire), Screen.str(2131361794, 5),
                Screen.str(2131361839), Screen.str(2131361811), Screen.str(2131361809, "Sara"), Screen.str(2131361868))) {
            assertTrue("$s in $shown", shown.any { it.contains(s) })
        }
        Screen.click(Screen.str(2131361997))
        assertTrue(controller.get().isFinishing)
    }

    @Test fun alarmScreenRepliesAndClosesWithTheAlert() {
        signedIn()
        val controller = Robolectric.buildActivity(AlarmActivity::class.java, alarm("alarm")).setup()
        Screen.idle(300)
        Screen.click(Screen.str(2131361811))
        // The reply stopped this alarm and took the reply buttons away.
        assertEquals("a1", SpeakService.activeId)
        assertTrue(Screen.texts().none { it.contains(Screen.str(2131361839)) })
        AlarmNotifier.NOTIFICATION_SCOPE.flow.value = setOf("a1")
        Screen.idle(300)
        assertTrue(controller.get().isFinishing)
    }

    @Test fun testAlarmOnlyNeedsOk() {
        signedIn()
        val controller = Robolectric.buildActivity(AlarmActivity::class.java, alarm("test")).setup()
        Screen.idle(300)
        assertTrue(Screen.has(Screen.str(R.string.alarm_passive_body)))
        Screen.click(Screen.str(2131361964))
        assertTrue(controller.get().isFinishing)
    }

    @Test fun tokenLinksThenTestPushRoundTripThenLeave() {
        val key = signedIn()
        FirebaseMessaging.init(Screen.app)
        var status = ""
        // Blocking, as on the IO dispatcher: never on the main thread.
        Thread { status = app.main.Api.serviceStatus(Screen.app, true) }.apply { start(); join() }
        assertEquals("linked", status)
        val token = server.members().first { it["key"] == key }["token"]!!
        assertTrue(token.isNotEmpty())
        assertEquals(token, prefs.getString("linkedToken", ""))

        val lastTest = E.d0_2.of(mutableStateOf(0L))
        val result = E.d0_2.of(mutableStateOf(""))
        val test = LastTestCoroutine(Screen.app, AlertPrefs(Screen.app), 0L, lastTest, result, null)
        CoroutineScope(Dispatchers.Main).launch(block = test as suspend CoroutineScope.() -> Unit)
        var pushes: List<Map<String, String>> = emptyList()
        assertTrue(waitUntil { pushes = server.takePushes(token); pushes.isNotEmpty() })
        assertEquals("test", pushes.first()["kind"])
        push(pushes.first())
        assertTrue(waitUntil { result.value == Screen.str(R.string.test_received) })
        assertTrue((lastTest.value as Long) > 0)

        var left = false
        val leave = CallbackJob(Screen.app, F2.a_2 { left = true }, null)
        CoroutineScope(Dispatchers.Main).launch(block = leave as suspend CoroutineScope.() -> Unit)
        assertTrue(waitUntil { left })
        assertEquals("left", server.members().first { it["key"] == key }["state"])
    }

    @Test fun mainScreenLinksTheTokenAndTheChecklistShowsIt() {
        val key = signedIn()
        val controller = open()
        assertTrue(waitUntil(8000) { server.members().first { it["key"] == key }["token"]!!.isNotEmpty() })
        Screen.click(Screen.str(2131362013))
        // The member is reloaded on the next poll or, as here, when the app comes back to the
        // front; then the server reports this phone's push.
        controller.pause().resume()
        val linked = Screen.str(2131361820)
        fun mark(): String? = Screen.texts().let { t -> t.getOrNull(t.indexOf(linked) - 1) }
        assertTrue(Screen.texts().toString(), waitUntil { mark() == "\u2705" })
    }

    @Test fun mapShowsTilesAndDraggingMovesTheCentre() {
        val info = ActivityInfo().apply { name = ComponentActivity::class.java.name; packageName = Screen.app.packageName }
        shadowOf(Screen.app.packageManager).addOrUpdateActivity(info)
        val picked = mutableStateOf<Pair<Double, Double>?>(null)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            map.draw(31.63, -8.0, Modifier.fillMaxWidth().height(240.dp), null, 12f,
                { lat, lon -> picked.value = (lat as Double) to (lon as Double) }, null)
        }
        assertTrue(waitUntil { tiles.requests() > 0 })
        Screen.idle(300)
        val root = activity.window.decorView
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        val x = root.width / 2f
        val y = 100f
        fun touch(action: Int, dx: Float, dy: Float, t: Long) {
            val e = MotionEvent.obtain(0L, t, action, x + dx, y + dy, 0)
            root.dispatchTouchEvent(e)
            e.recycle()
            Screen.idle(30)
        }
        touch(MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, i * 20f, i * 10f, i * 16L)
        touch(MotionEvent.ACTION_UP, 200f, 100f, 200L)
        Screen.idle(300)
        // Dragging right and down moves the chosen centre west and north.
        val centre = picked.value
        assertTrue("$centre", centre != null && centre.first > 31.63 && centre.second < -8.0)
    }
}
