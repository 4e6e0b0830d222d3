/*
 * Calls AppUtils.fetchCode only when a push token is stored and the member status is set and is
 * neither "rejected" nor "left". It passes a fallback flag derived from the settings JSON.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.AppUtils
import org.json.JSONObject

class NotificationCheck(
    private val status: String,
    private val pushToken: MutableState<String>,
    private val settings: MutableState<JSONObject?>,
    private val context: Context,
    private val userId: MutableState<String>,
) {
    suspend operator fun invoke() {
        if (pushToken.value.isEmpty() || status.isEmpty() || status == "rejected" || status == "left") return
        // The flag is false only when settings has notifications true and device "app". A null
        // settings object makes it true.
        val useExpoFallback = (settings.value?.optBoolean("notifications") == true &&
                settings.value?.optString("device") == "app").not()
        AppUtils.fetchCode(context, userId, useExpoFallback)
    }
}
