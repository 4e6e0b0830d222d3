/*
 * Runnable walk-through of joining. It creates an invite code on the in-memory server and sets the
 * language from douar.lang in both Screen and the app's prefs before the app opens. It then
 * redeems the code on the Join screen and waits for the Send tab, printing every visible text
 * before and after. main runs this one test through JUnitCore and ends the process with 0 on
 * success or 1 after printing each failure's trace.
 */
package com.brimeren.douar.host

import com.brimeren.douar.DouarTest
import com.brimeren.douar.R
import com.brimeren.douar.Screen
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.system.exitProcess

/**
 * The start: Robolectric plays Android and starts Douar's MainActivity, fed by the replacement server from stubs/,
 * and prints what the screen shows: the Join screen, then, after joining with an invitation code, the Send tab.
 */
@RunWith(RobolectricTestRunner::class)
class StartDouar : DouarTest() {
    @Test fun start() {
        // The server upper-cases the code, so the printed code may differ in case from the
        // property.
        val code = server.makeCode(System.getProperty("douar.code", "DOUAR1"))
        Screen.lang = System.getProperty("douar.lang", "en")
        prefs.edit().putString("lang", Screen.lang).commit()
        println("Douar server: ${server.url()}  invitation code: $code")
        open()
        show("Join screen")
        Screen.click(Screen.str(R.string.have_code))
        Screen.type(0, code)
        Screen.click(Screen.str(R.string.join_verify))
        check(Screen.waitFor(Screen.str(R.string.count_goal, 1))) { "the Send tab never showed; the screen shows:\n" + Screen.texts() }
        show("Send tab")
    }

    private fun show(title: String) = println("\n== $title ==\n" + Screen.texts().joinToString("\n") { "  $it" })

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(StartDouar::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
