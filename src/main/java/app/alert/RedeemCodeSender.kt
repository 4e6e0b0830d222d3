/*
 * Sends the code with action "redeem" and clears loading once the reply is back. On 200 it passes
 * the key on, and otherwise the "error" field of the reply body picks the message shown in err.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimeren.douar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Posts the redeem code and hands the returned key on. */
class RedeemCodeSender(
    private val ctx: Context,
    private val onKeyReceived: (String) -> Unit,
    private val code: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val err: MutableState<String>,
) {
    suspend fun redeem() {
        val payload = JSONObject().put("action", "redeem").put("code", code.value)
        val resp = withContext(Dispatchers.IO) { postJsonRequest(ctx, payload) }
        loading.value = false
        if (resp.code == 200) {
            onKeyReceived(resp.body.getString("key"))
        } else {
            // Each of the three known error values maps to its own message, and an unknown or
            // missing value falls to the general sb_err message.
            err.value = ctx.getString(
                when (resp.body.optString("error")) {
                    "bad_code" -> R.string.join_err_bad_code
                    "used" -> R.string.join_err_used
                    "expired" -> R.string.join_err_expired
                    else -> R.string.sb_err
                }
            )
        }
    }
}
