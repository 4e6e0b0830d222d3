package app.alert

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Posts the payload on the IO dispatcher, then calls onDone
class AlertPostJob(
    private val ctx: Context,
    private val payload: JSONObject,
    private val onDone: () -> Unit,
) {
    /**
     * The response is ignored. onDone runs after the post returns, even on failure.
     */
    suspend fun post() {
        withContext(Dispatchers.IO) { postJsonRequest(ctx, payload) }
        onDone()
    }
}
