/*
 * Starts a forced member-state refresh through AppUtils.refreshMemberState, handing it the
 * caller's owner, context and four Compose states.
 */
package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.AppUtils
import androidx.compose.runtime.MutableIntState

class SyncRetryStarter(
    private val owner: AlertPrefs,
    private val context: Context,
    private val firstArg: MutableState<Boolean>,
    private val secondArg: MutableState<Boolean>,
    private val thirdArg: MutableState<Boolean>,
    private val fourthArg: MutableIntState,
) {
    suspend operator fun invoke() {
        // The positional order is fixed: firstArg goes to syncBusy, secondArg to isConnected,
        // thirdArg to needsLocationPermission and fourthArg to locationHandler.
        AppUtils.refreshMemberState(
            owner = owner,
            context = context,
            syncBusy = firstArg,
            isConnected = secondArg,
            needsLocationPermission = thirdArg,
            locationHandler = fourthArg,
            force = true,
        )
    }
}
