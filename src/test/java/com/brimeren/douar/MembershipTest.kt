/*
 * Covers how the app follows the member state kept on the server: opening screens, language
 * restart, the join request form, roster sync and logout on 404, pending, declined and leaving.
 * The rules part feeds bad input to the code and join forms, or points `douar.server` at a
 * loopback server that fails every request, to check which message appears. The last test runs
 * `refreshMembership` on a dispatcher whose delays are queued for the test to release, so the
 * polling interval can be read without waiting.
 */
package com.brimeren.douar

import android.content.res.Configuration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.sun.net.httpserver.HttpServer
import com.brimeren.douar.Screen.click
import com.brimeren.douar.Screen.str
import com.brimeren.douar.Screen.type
import com.brimeren.douar.Screen.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.alert.AlertPrefs
import app.main.refreshMembership
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.robolectric.Robolectric

/** Opening, language, joining by request, membership sync, pending, status, leaving. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest : DouarTest() {
    /**
     * A separate preferences file that holds the roster and an alert waiting to be uploaded.
     */
    private val sms get() = Screen.app.getSharedPreferences("douar_sms", 0)

    /**
     * `first` throws if the key is unknown, so a removed member fails the test here.
     */
    private fun stateOf(key: String) = server.members().first { it["key"] == key }["state"]


    /** The screen follows the member state the server gives, reloaded on every resume. */
    @Test fun opensOnTheScreenOfTheMemberState() {
        val key = signedIn()
        server.addMember("Omar", "0698765432", "Douar Tizi", null)
        server.setState(key, "pending")
        val activity = open()
        assertShows(str(R.string.pending_title))
        // Each state is set on the server and then picked up through a pause/resume, which reloads
        // it; approved expects `count_goal` with 2 because Omar was added.
        for ((state, text) in listOf("approved" to str(R.string.count_goal, 2), "suspended" to str(R.string.status_suspended),
            "left" to str(R.string.status_left), "rejected" to str(R.string.status_rejected))) {
            server.setState(key, state)
            activity.pause().resume()
            assertShows(text)
        }
        server.setState(key, "approved")
        activity.pause().resume()
        assertShows(str(R.string.tab_phone))
        assertTrue(Screen.has(str(R.string.tab_alerts)) && Screen.has(str(R.string.tab_send)))
    }

    /** A language chip stores douar.lang and the activity comes back in that language. */
    @Test fun languageChipRestartsTheAppInThatLanguage() {
        open()
        assertShows(str(R.string.have_code))
        click("Français")
        Screen.idle(300)
        assertEquals("fr", prefs.getString("lang", ""))
        // Builds the French text of the same string from a copied configuration, so the check does
        // not depend on the app's current locale.
        val fr = Configuration(Screen.app.resources.configuration).apply { setLocale(Locale("fr")) }
        val haveCodeFr = Screen.app.createConfigurationContext(fr).getString(R.string.have_code)
        assertTrue("not recreated: ${Screen.texts()}", waitFor(haveCodeFr, 20_000))
        assertFalse(Screen.has(str(R.string.have_code)))
    }

    /** The registration form makes a pending member on the server and shows the pending screen. */
    @Test fun requestToJoinEndsOnThePendingScreen() {
        open()
        click(str(R.string.request_join))
        assertShows(str(R.string.send_request))
        type(0, "Fatima")
        type(1, "06 12 34 56 78")
        type(2, "Near the well")
        click(str(R.string.join_accept_rules))
        click(str(R.string.send_request))
        assertShows(str(R.string.pending_title))
        val m = server.members().single()
        assertEquals(listOf("Fatima", "06 12 34 56 78", "Near the well", "pending", "en"),
            listOf(m["name"], m["phone"], m["place"], m["state"], m["lang"]))
        assertEquals(m["key"], prefs.getString("key", ""))
    }

    /** A fresh load stores the roster and uploads the pending SMS alert; a 404 logs out to Join. */
    @Test fun freshLoadKeepsRosterUploadsPendingAndLogsOutOn404() {
        val key = signedIn()
        server.addMember("Omar", "0698765432", "Douar Tizi", "tok-omar")
        // Puts an SMS-sent alert in the pending slot, as if it had been sent while the server was
        // unreachable.
        sms.edit().putString("pending", """{"action":"alert","type":"fire","note":"barn","viaSms":true}""").commit()
        val activity = open()
        assertShows(str(R.string.tab_send))
        // The pending entry is removed only once the upload is done, so its absence shows the
        // upload happened.
        assertTrue(Screen.texts().toString(), Screen.waitUntil { !sms.contains("pending") })
        val roster = sms.getString("roster", "")!!
        assertTrue(roster, roster.contains("0612345678") && roster.contains("0698765432"))
        val alarm = server.takePushes("tok-omar").single()
        assertEquals(listOf("alarm", "fire", "barn", "Amina"), listOf(alarm["kind"], alarm["type"], alarm["note"], alarm["name"]))

        // With the member gone the server answers 404 on the next reload; the key is cleared but
        // the language choice stays.
        server.remove(key)
        activity.pause().resume()
        assertShows(str(R.string.have_code))
        assertFalse(prefs.contains("key"))
        assertEquals("en", prefs.getString("lang", ""))
    }

    /** After the admin approves, "Check again" opens the tabs. */
    @Test fun pendingCheckAgainOpensTheTabsOnceApproved() {
        val key = signedIn()
        server.setState(key, "pending")
        open()
        assertShows(str(R.string.pending_text))
        server.approve(key)
        click(str(R.string.check_again))
        assertShows(str(R.string.tab_phone))
        assertFalse(Screen.has(str(R.string.pending_title)))
    }

    /** A declined member starts over; the key goes, the server is not asked. */
    @Test fun declinedMemberStartsOverOnTheJoinScreen() {
        val key = signedIn()
        server.setState(key, "rejected")
        open()
        assertShows(str(R.string.status_rejected))
        click(str(R.string.start_over))
        assertShows(str(R.string.have_code))
        assertShows(str(R.string.request_join))
        assertFalse(prefs.contains("key"))
        // Start over only drops the local key, so the server still has the member as rejected.
        assertEquals("rejected", stateOf(key))
    }

    /** Leaving from the Phone tab tells the server and returns to Join. */
    @Test fun leavingTellsTheServerAndShowsJoin() {
        val key = signedIn()
        open()
        click(str(R.string.tab_phone))
        click(str(R.string.leave_group))
        assertShows(str(R.string.leave_confirm_text))
        click(str(R.string.leave))
        assertShows(str(R.string.have_code))
        assertFalse(prefs.contains("key"))
        assertEquals("left", stateOf(key))
    }

    // ---- rules ----

    private fun enabled(text: String) = Screen.button(text).config.getOrNull(SemanticsProperties.Disabled) == null

    /** A loopback server that answers every request with [status] and {"error": [error]}. */
    private fun failingServer(status: Int, error: String): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                ex.requestBody.readAllBytes()
                val bytes = """{"error":"$error"}""".toByteArray()
                ex.sendResponseHeaders(status, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
            // Redirects the app for the rest of this test; the next test's `@Before` points it
            // back at the member server.
            System.setProperty("douar.server", "http://127.0.0.1:${address.port}/api")
        }

    /** The code field keeps upper-cased letters and digits, at most 6; Join is enabled only at 6. */
    @Test fun codeFieldFiltersAndLimits() {
        open()
        click(str(R.string.have_code))
        assertShows(str(R.string.code_title))
        // Dash and space are dropped and letters upper-cased: "ab-1 2" becomes "AB12", which has
        // only 4 characters, so Join stays disabled.
        type(0, "ab-1 2")
        assertTrue(Screen.texts().toString(), Screen.waitUntil { Screen.fieldValues()[0] == "AB12" })
        assertFalse(enabled(str(R.string.join_verify)))
        // Filtering gives AB12C3D4 and more; the 6-character cap keeps "AB12C3", and at that
        // length Join becomes enabled.
        type(0, "ab-1 2c3d4é")
        assertTrue(Screen.texts().toString(), Screen.waitUntil { Screen.fieldValues()[0] == "AB12C3" })
        assertTrue(enabled(str(R.string.join_verify)))
    }

    /** Redeem answers bad_code, used and expired get their own message; any other error the general one. */
    @Test fun redeemErrorsAreNamed() {
        server.makeCode("USED01")
        // An API redeem with an empty key uses up USED01, so the app's later try must report it as
        // used.
        assertTrue(api("", body = """{"action":"redeem","code":"USED01"}""").has("key"))
        server.makeCode("OLD001", "", "", "", -1000)
        open()
        click(str(R.string.have_code))
        assertShows(str(R.string.code_title))
        for ((code, err) in listOf("NOPE00" to R.string.join_err_bad_code, "USED01" to R.string.join_err_used,
            "OLD001" to R.string.join_err_expired)) {
            type(0, code)
            click(str(R.string.join_verify))
            assertShows(str(err))
        }
        // `bad_request` matches none of the named redeem errors, so the general message is
        // expected.
        val other = failingServer(400, "bad_request")
        try {
            type(0, "ABC123")
            click(str(R.string.join_verify))
            assertShows(str(R.string.sb_err))
        } finally { other.stop(0) }
        // No try succeeded, so no key was stored.
        assertEquals("", prefs.getString("key", ""))
    }

    /** The join form needs a trimmed name of 2+, a phone with 9+ digits and consent; a 400 means a bad phone. */
    @Test fun joinFormValidation() {
        open()
        click(str(R.string.request_join))
        assertShows(str(R.string.send_request))
        fun ticks() = Screen.nodes().count { it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On }
        fun submit(name: String, phone: String, consent: Boolean) {
            type(0, name); type(1, phone)
            // The "show my number" box starts ticked, so consent makes 2 ticked boxes and no
            // consent 1; the rules box is clicked only when the count differs.
            val want = if (consent) 2 else 1 // "show my number" starts ticked
            if (ticks() != want) click(str(R.string.join_accept_rules))
            assertTrue(Screen.texts().toString(), Screen.waitUntil { ticks() == want })
            click(str(R.string.send_request))
            Screen.idle(500)
        }
        // Each case fails for one reason: " A " trims to a 1-letter name, "06-12-34-56" has 8
        // digits, and " Fa " with 9 digits lacks consent.
        for ((name, phone, consent) in listOf(Triple(" A ", "0612345678", true), Triple("Fatima", "06-12-34-56", true),
            Triple(" Fa ", "06 12 34 56 7", false))) {
            submit(name, phone, consent)
            assertTrue("$name/$phone/$consent: ${Screen.texts()}",
                Screen.has(str(R.string.join_error)) && !Screen.has(str(R.string.sb_err_phone)))
        }
        // All three were refused on the phone, so the server never got a request.
        assertTrue(server.members().isEmpty())
        val refusing = failingServer(400, "bad_phone")
        try {
            // This input passes the form's rules, so only the server's 400 with `bad_phone`
            // explains the phone message.
            submit(" Fa ", "06 12 34 56 7", true)
            assertShows(str(R.string.sb_err_phone))
        } finally { refusing.stop(0) }
        assertEquals("", prefs.getString("key", ""))
    }

    /** Hands each delay of the polling loop to the test instead of waiting; runs the rest on IO. */
    @OptIn(InternalCoroutinesApi::class)
    private class StepClock : CoroutineDispatcher(), Delay {
        /**
         * Each `delay` call appears here as its length plus the continuation that resumes it;
         * nothing resumes until the test does.
         */
        val waits = LinkedBlockingQueue<Pair<Long, CancellableContinuation<Unit>>>()
        /**
         * Work other than delays runs on IO, so the loop's network calls still happen.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            waits.put(timeMillis to continuation)
        }
    }

    /** Membership polling waits 10 s while any alert is open, else 30 s. */
    @Test fun pollsEvery10sWhileAnAlertIsOpenElse30s() {
        val key = signedIn()
        val omar = server.addMember("Omar", "0698765432", "Douar Tizi", null)
        // The activity is built without `setup()`, so no lifecycle runs and `resumed` is set by
        // hand.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get().apply { resumed = true }
        val alerts = mutableStateOf<List<JSONObject>>(emptyList())
        val clock = StepClock()
        val job = CoroutineScope(clock).launch {
            refreshMembership(activity, mutableStateOf(key), AlertPrefs(Screen.app), Screen.app, mutableStateOf(null), alerts,
                mutableIntStateOf(0))
        }
        try {
            // Waits up to 10 s of real time for the loop's first delay, and `!!` fails if the loop
            // never reaches it.
            val first = clock.waits.poll(10, TimeUnit.SECONDS)!!
            // No alert is open yet, so the first wait is 30 s.
            assertEquals(30_000L, first.first)
            assertTrue(api(omar, body = """{"action":"alert","type":"fire","note":""}""").has("id"))
            // Resuming the queued continuation lets the loop make its next pass, which sees Omar's
            // new alert.
            first.second.resume(Unit)
            val second = clock.waits.poll(10, TimeUnit.SECONDS)!!
            // The alerts state is filled before the loop asks for its next delay.
            assertEquals(1, alerts.value.size)
            assertEquals(10_000L, second.first)
            val id = alerts.value[0].getString("id")
            assertTrue(api(omar, body = """{"action":"close","alert":"$id","how":"resolved"}""").optBoolean("ok"))
            second.second.resume(Unit)
            // With the only alert closed, the wait goes back to 30 s.
            assertEquals(30_000L, clock.waits.poll(10, TimeUnit.SECONDS)!!.first)
        } finally { job.cancel() }
    }
}
