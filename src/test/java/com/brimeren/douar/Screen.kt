/*
 * Test-side driver for the app's Compose UI. It finds every window's Compose root through
 * WindowManagerGlobal and flattens their unmerged semantics trees into one list in tree order. It
 * then reads text from those nodes and acts by invoking their OnClick and SetText semantics
 * actions. Every action ends with idle so the main looper, Compose and background threads settle
 * before the next read. The waits poll in 50 ms idles and stop on real time.
 */
package com.brimeren.douar

import android.app.Notification
import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

/** Reads and drives what Douar shows, through the Compose semantics of every window, as a user would. */
object Screen {
    val app: Context get() = ApplicationProvider.getApplicationContext()

    /** The language the app is set to (tests set douar.lang = "en"). */
    var lang = "en"

    /** The app's text for [id] in [lang]. */
    fun str(id: Int, vararg args: Any): String {
        // Copies the app's configuration and changes only its locale, so the string comes out in
        // lang whatever the device locale is.
        val conf = Configuration(app.resources.configuration).apply { setLocale(Locale(lang)) }
        return app.createConfigurationContext(conf).getString(id, *args)
    }

    /** Lets the main looper, Compose and background work run for about [ms] milliseconds. */
    fun idle(ms: Long = 100) {
        val end = System.currentTimeMillis() + ms
        // The loop runs at least once, even for ms of 0. Each pass moves Robolectric's looper
        // clock 20 ms but sleeps only 5 ms of real time, so looper time can run ahead of the wall
        // clock.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Walks every root view registered with the window manager, so dialogs and popups in their own
     * windows count too. It keeps descending below a RootForTest. A name whose root view is null
     * is skipped.
     */
    fun roots(): List<RootForTest> {
        val wm = WindowManagerGlobal.getInstance()
        val found = ArrayList<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        wm.viewRootNames.forEach { name -> wm.getRootView(name)?.let { walk(it) } }
        return found
    }

    /**
     * Lists the nodes in pre-order across the roots in window order; clickAfter depends on this
     * order.
     */
    fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        // The unmerged tree gives each node only its own text, which is why textBelow has to
        // gather descendants' text.
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Joins all Text entries and then appends any EditableText; a node with neither gives an empty
     * string.
     */
    private fun textOf(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text) ?: emptyList<AnnotatedString>()).joinToString("") { it.text } +
            (n.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "")

    /**
     * Empty texts are dropped, so the failure messages that print texts() show only visible words.
     */
    fun texts(): List<String> = nodes().map { textOf(it) }.filter { it.isNotEmpty() }

    fun has(text: String) = texts().any { it.contains(text) }

    /** Waits (up to [timeoutMs]) until some text contains [text]. */
    fun waitFor(text: String, timeoutMs: Long = 20000): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        // Checks once more after the deadline, so text that appears during the last idle still
        // counts.
        while (System.currentTimeMillis() < end) { if (has(text)) return true; idle(50) }
        return has(text)
    }

    /** Waits (up to [timeoutMs]) until [cond] holds, letting the app run meanwhile. */
    fun waitUntil(timeoutMs: Long = 20000, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) { if (cond()) return true; idle(50) }
        return cond()
    }

    /**
     * A node's own text followed by its descendants' text, depth-first.
     */
    private fun textBelow(n: SemanticsNode): String = textOf(n) + n.children.joinToString("") { textBelow(it) }

    /** The innermost clickable node whose own or descendants' text contains [text]. */
    fun button(text: String): SemanticsNode =
        nodes().filter { it.config.getOrNull(SemanticsActions.OnClick) != null && textBelow(it).contains(text) }
            .minByOrNull { textBelow(it).length } ?: error("nothing clickable shows \"$text\": ${texts()}")

    /** Clicks [button] ([text]) once it shows. */
    fun click(text: String) {
        // Waits first, so a click issued right after navigation does not fail while the new screen
        // is still composing.
        check(waitFor(text)) { "no \"$text\" on screen: ${texts()}" }
        button(text).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Clicks the first clickable node after the text [label] that shows [button] (e.g. a checklist row's "Fix"). */
    fun clickAfter(label: String, button: String) {
        check(waitFor(label)) { "no \"$label\" on screen: ${texts()}" }
        val all = nodes()
        // The search starts at the first node whose own text contains label, that node included.
        // The first clickable match in tree order after it is the one in that row, not one in a
        // later row.
        val target = all.drop(all.indexOfFirst { textOf(it).contains(label) })
            .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && textBelow(it).contains(button) }
            ?: error("no \"$button\" after \"$label\": ${texts()}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types [value] into the [index]th text field on screen. */
    fun type(index: Int, value: String) {
        // Fields are counted in tree order with no wait, so index 0 is the first editable node
        // currently composed. An index past the end throws.
        val fields = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // SetText replaces the field's whole content rather than appending to it.
        fields[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /**
     * Gives the values in the same order that type indexes them; a field without EditableText
     * reads as "".
     */
    fun fieldValues(): List<String> = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        .map { it.config.getOrNull(SemanticsProperties.EditableText)?.text ?: "" }
}

/**
 * Null when the notification has no title extra.
 */
fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()

fun Notification.text() = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()
