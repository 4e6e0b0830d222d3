/*
 * Posts a join request built from the form fields, with rules always true and the saved UI
 * language added. It then clears loading and either passes the returned key to onKeyReceived or
 * sets err. A 400 reply gives the phone error message, and any other non-200 code gives the
 * general one.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import com.brimeren.douar.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class JoinRequestSender(
    private val ctx: Context,
    private val onKeyReceived: (String) -> Unit,
    private val name: MutableState<String>,
    private val phone: MutableState<String>,
    private val place: MutableState<String>,
    private val public: MutableState<Boolean>,
    private val loading: MutableState<Boolean>,
    private val err: MutableState<String>,
) {
    suspend fun join() {
        val payload = JSONObject()
            .put("action", "join")
            .put("name", name.value)
            .put("phone", phone.value)
            .put("place", place.value)
            .put("showPhone", public.value)
            .put("rules", true)
        val ss = ctx.applicationContext.getSharedPreferences("douar", Context.MODE_PRIVATE)
        // A stored language outside the four allowed codes, or none at all, falls back to "ar", so
        // a saved "de" is sent as "ar".
        val uiLang = ss.getString("lang", "ar")?.takeIf { it in listOf("ar", "fr", "en", "es") } ?: "ar"
        payload.put("lang", uiLang)
        val resp = withContext(Dispatchers.IO) { postJsonRequest(ctx, payload) }
        loading.value = false
        if (resp.code == 200) {
            onKeyReceived(resp.body.getString("key"))
        } else {
            err.value = ctx.getString(if (resp.code == 400) R.string.sb_err_phone else R.string.sb_err)
        }
    }
}
