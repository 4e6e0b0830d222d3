/*
 * Opens AlarmActivity for a test alarm after sign-in, checks that the passive body is on screen,
 * and checks that tapping OK alone finishes the activity.
 */
package com.brimeren.douar

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** The alarm screen's branch for a test alarm: the passive text and a single OK that closes it. */
@RunWith(RobolectricTestRunner::class)
class AlarmScreenBranchTest : DouarTest() {
    @Test fun testAlarmOnlyNeedsOk() {
        signedIn()
        val alarm = Intent(Screen.app, AlarmActivity::class.java)
            .putExtra("kind", "test").putExtra("id", "t1").putExtra("at", Instant.now().toString())
        val controller = Robolectric.buildActivity(AlarmActivity::class.java, alarm).setup()
        // idle lets the screen compose before its texts are searched.
        Screen.idle(300)
        assertTrue(Screen.has(Screen.str(R.string.alarm_passive_body)))
        // isFinishing is checked right after the click, with no idle in between.
        Screen.click(Screen.str(R.string.ok))
        assertTrue(controller.get().isFinishing)
    }
}
