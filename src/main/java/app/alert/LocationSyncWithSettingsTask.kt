/*
 * Passes outer, the context, three d0_2 values and options to AppUtils.refreshMemberState with
 * true, suspending until it returns.
 */
package app.alert

import android.content.Context
import app.ui.AppUtils
import E.d0_2
import E.h0_2

internal suspend fun LocationSyncWithSettingsTask(
    outer: AlertPrefs,
    appContext: Context,
    prefs: d0_2,
    cache: d0_2,
    store: d0_2,
    options: h0_2
) {
    AppUtils.refreshMemberState(outer, appContext, prefs, cache, store, options, true)
}
