/*
 * Checks that an invitation code typed lower-case with a dash is normalised to upper-case letters
 * and digits, accepted, and that the server-issued key is stored.
 */
package com.brimeren.douar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JoinTest : DouarTest() {
    @Test fun joinsWithAnInvitationCode() {
        server.makeCode("ABC123")
        open()
        Screen.click(Screen.str(R.string.have_code))
        Screen.type(0, "abc-123")
        assertEquals("ABC123", Screen.fieldValues()[0])
        Screen.click(Screen.str(R.string.join_verify))
        // `count_goal` with 1 is shown because the new member is the only one.
        assertTrue(Screen.texts().toString(), Screen.waitFor(Screen.str(R.string.count_goal, 1)))
        assertEquals(server.members()[0]["key"], prefs.getString("key", ""))
    }
}
