/*
 * Awaits AppUtils.fetchCode for the given context and store with the flag true.
 */
package app.alert

import android.content.Context
import app.ui.AppUtils
import E.d0_2

internal suspend fun LocationSyncTask(appContext: Context, store: d0_2) {
    AppUtils.fetchCode(appContext, store, true)
}
