/*
 * Awaits AppUtils.fetchCode with the given preferences and true, then recreates the activity after
 * it returns.
 */
package app.alert

import android.content.Context
import app.ui.AppUtils
import com.brimeren.douar.MainActivity
import E.d0_2

internal suspend fun ActivityRestartTask(activity: MainActivity, appContext: Context, prefs: d0_2) {
    AppUtils.fetchCode(appContext, prefs, true)
    activity.recreate()
}
