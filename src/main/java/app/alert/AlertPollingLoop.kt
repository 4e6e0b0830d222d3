/*
 * Refreshes member state while joinPending is non-empty: one refresh passing true, then an endless
 * loop that waits and refreshes again passing false. Each wait depends on whether every alert
 * carries a "closed" object. Rounds are skipped while the activity is not resumed.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.refreshMemberState
import com.brimeren.douar.MainActivity
import kotlinx.coroutines.delay
import org.json.JSONObject

class AlertPollingLoop(
    private val activity: MainActivity,
    private val joinPending: MutableState<String>,
    private val myName: Member,
    private val ctx: Context,
    private val loadSb: MutableState<Boolean>,
    private val alert: MutableState<List<JSONObject>>,
    private val sbTick: E.h0_2,
) {
    suspend fun poll() {
        if (joinPending.value.isEmpty()) return
        refreshMemberState(
            myName, ctx, joinPending,
            loadSb, alert, sbTick, true,
        )
        while (true) {
            // Every 10 s while an alert is still open, else every 30 s
            val allClosed = alert.value.all { it.optJSONObject("closed") != null }
            delay(if (allClosed) 30_000L else 10_000L)
            if (!activity.resumed) continue
            refreshMemberState(
                myName, ctx, joinPending,
                loadSb, alert, sbTick, false,
            )
        }
    }
}
