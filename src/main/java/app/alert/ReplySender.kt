/*
 * Mirrors the decline sender, with the same reply payload but coming set to true, dispatched
 * through ActionSender on the IO dispatcher.
 */
package app.alert

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class ReplySender(
    private val context: Context,
    private val alert: String,
) {
    suspend operator fun invoke() {
        val json = JSONObject().put("action", "reply").put("alert", alert).put("coming", true)
        withContext(Dispatchers.IO) { ActionSender(context, json)() }
    }
}
