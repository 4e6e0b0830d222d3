/*
 * Sends an alert with its type and note, adds a location when one is found, and reports progress
 * through the status and formErr states. It picks a fix, posts the payload on the IO dispatcher,
 * and branches on the reply code, while code 0 switches to sending by SMS through smsSender. Both
 * success paths clear the pending message, label and lastFix, but only the HTTP 200 path calls
 * onSent.
 */
package app.alert

import android.content.Context
import android.location.Location
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.brimeren.douar.R
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AlertSender(
    private val ctx: Context,
    private val typ: String,
    private val note: String,
    private val onSent: () -> Unit,
    private val profile: JSONObject,
    private val status: MutableState<String>,
    private val formErr: MutableState<String>,
    private val lastFix: MutableState<Location?>,
    private val locFix: MutableState<Deferred<Location?>?>,
    private val posFix: MutableState<Location?>,
    private val pendingMsg: MutableState<String>,
    private val label: MutableState<String>,
) {
    suspend fun send() {
        status.value = ctx.getString(R.string.gps_getting)
        formErr.value = ""
        // A set fix wins; otherwise the newest of the awaited and the last known fix
        val loc: Location? = lastFix.value ?: listOfNotNull(locFix.value?.await(), posFix.value).maxByOrNull { it.time }
        status.value = ctx.getString(R.string.gps_success)
        val payload = JSONObject().put("action", "alert").put("type", typ).put("note", note)
        if (loc != null) {
            payload.put("loc", JSONObject()
                .put("lat", loc.latitude).put("lon", loc.longitude)
                .put("acc", if (lastFix.value != null) 10.0 else loc.accuracy.toDouble()))
        }
        val res = withContext(Dispatchers.IO) { postJsonRequest(ctx, payload) }
        // Any nonzero code returns after its branch, and only code 0 reaches the SMS path.
        if (res.code != 0) {
            if (res.code == 200) {
                // A body without "sent" shows 0 in the toast.
                val n = res.body.optInt("sent")
                Toast.makeText(ctx, ctx.getString(R.string.alert_sent_n, n), Toast.LENGTH_LONG).show()
                // After success the status is cleared, unless the alert went without a location.
                status.value = if (loc == null) ctx.getString(R.string.alert_sent_no_gps) else ""
                pendingMsg.value = ""; label.value = ""
                lastFix.value = null
                onSent()
            } else if (res.code == 429) {
                status.value = ctx.getString(R.string.alert_rate_limited)
            } else {
                status.value = ctx.getString(R.string.alert_server_err)
                formErr.value = buildAlertMessage(ctx, typ, profile.optString("name"), note, loc)
            }
            return
        }
        // Status 0: send the alert by SMS instead
        val n = withContext(Dispatchers.IO) { smsSender(ctx, typ, profile, note, loc) }
        // Only a positive message count counts as sent, while zero falls back to the server error
        // status and the built alert text in formErr.
        if (n > 0) {
            val ss = ctx.applicationContext.getSharedPreferences("douar_sms", Context.MODE_PRIVATE)
            // Keep the alert as pending, marked as sent by SMS
            ss.edit().putString("pending", payload.put("viaSms", true).toString()).apply()
            status.value = ctx.getString(R.string.alert_sent_sms, n)
            pendingMsg.value = ""; label.value = ""; lastFix.value = null
        } else {
            status.value = ctx.getString(R.string.alert_server_err)
            formErr.value = buildAlertMessage(ctx, typ, profile.optString("name"), note, loc)
        }
    }
}
