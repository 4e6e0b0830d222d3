/*
 * Each function turns Compose states, scopes and launchers into wrapped forms through st, ist, sc
 * and ln from Bridges.kt, then builds an app.alert object. Action factories return that object as
 * it is, and handler factories keep one built instance inside a Kotlin lambda. Composables build a
 * new content object on every call and invoke it at once with composer(). Suspend functions run a
 * job inside the caller's coroutine. Nothing here holds state of its own between calls.
 */
package app.main

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.alert.ActionTask
import app.alert.AlertButton
import app.alert.AlertContent
import app.alert.AlertDetailContent
import app.alert.AlertLauncher
import app.alert.AlertMergeJob
import app.alert.AlertPollingLoop
import app.alert.AlertPostJob
import app.alert.AlertPrefs
import app.alert.AlertReplyContinuation
import app.alert.AlarmNotifier
import app.alert.BooleanToggleAction
import app.alert.ButtonContent
import app.alert.CategoryPickerContent
import app.alert.ChartMapper
import app.alert.DelegatingAction
import app.alert.DualActionInvoker
import app.alert.DynamicButtonContent
import app.alert.FormScreen
import app.alert.FormState
import app.alert.IncrementAction
import app.alert.ItemListContent
import app.alert.KeyChangeHandler
import app.alert.LanguageChangeHandler
import app.alert.LaunchCoroutineAction
import app.alert.LocaleHelper
import app.alert.LocationContent
import app.alert.LocationHelper
import app.alert.LocationPermissionRequest
import app.alert.LocationTask
import app.alert.MapCallback
import app.alert.MapIntentTask
import app.alert.NavigateAlertsAction
import app.alert.NavigateTask
import app.alert.NavigateToRouteAction
import app.alert.NotificationCheck
import app.alert.PermissionRequestTask
import app.alert.PermissionSettingsAction
import app.alert.ProfileCard
import app.alert.ResetTask
import app.alert.SettingsDialog
import app.alert.SettingsIntentAction
import app.alert.SmsAlerts
import app.alert.SosAlertContent
import app.alert.StatusLabelContent
import app.alert.SubmitAlertAction
import com.brimeren.douar.MainActivity
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The names AppUtils.kt uses for the app's own classes, joined to the bodies in app.alert.

typealias AppPrefs = AlertPrefs

/**
 * ChecklistContent takes its items under this alias, so a list of ChecklistItem is a list of
 * FormState.
 */
typealias ChecklistItem = FormState

object AlertTypes {
    fun label(context: Context, type: String): String = AlarmNotifier.describeKind(context, type)
}

object Languages {
    /**
     * The getter maps LANGUAGES again on every read and returns a new list. The cast checks only
     * that each element is a Pair, so wrong element types fail later, where a String is read.
     */
    val options: List<Pair<String, String>>
        get() = LocaleHelper.LANGUAGES.map { it as Pair<String, String> }
}

object LocationUtils {
    fun lastKnown(context: Context) = LocationHelper.getLastKnownLocation(context)

    fun distanceLabel(context: Context, lat: Double, lon: Double) = LocationHelper.formatDistance(context, lat, lon)
}

object SmsSupport {
    fun isReady(context: Context): Boolean = SmsAlerts.hasSmsPermissions(context)
}

fun AlertAction(alert: JSONObject, scope: CoroutineScope, context: Context, onChanged: () -> Unit, n: Int) =
    AlertReplyContinuation(alert, sc(scope), context, onChanged, n)

/**
 * Each MutableState goes through st and the member counter through ist, in the order NavigateTask
 * takes them.
 */
fun AlertSentAction(
    scope: CoroutineScope, prefs: AppPrefs, context: Context, key: MutableState<String>, member: MutableState<JSONObject?>,
    alerts: MutableState<List<JSONObject>>, memberCount: MutableIntState, tab: MutableState<String>
) = NavigateTask(sc(scope), prefs, context, st(key), st(member), st(alerts), ist(memberCount), st(tab))

fun BatterySettingsAction(list: MutableList<*>, context: Context) = SettingsIntentAction(null as v2.b_2?, context)

fun CallbackAction(callback: () -> Unit, n: Int) = DelegatingAction(callback, n)

fun ClearMembershipAction(prefs: AppPrefs, key: MutableState<String>, member: MutableState<JSONObject?>, n: Int) =
    ResetTask(prefs, st(key), st(member), n)

/**
 * A MutableState payload is wrapped with st; any other payload, including null or a String,
 * reaches ActionTask unchanged.
 */
fun ContextAction(context: Context, n: Int, payload: Any?) =
    ActionTask(context, n, if (payload is MutableState<*>) st(payload) else payload)

fun CounterAction(n: Int, counter: MutableIntState) = IncrementAction(n, ist(counter))

fun LauncherAction(context: Context, launcher: ActivityResultLauncher<*>, n: Int) =
    PermissionSettingsAction(context, ln(launcher), n)

/**
 * Builds LocationTask from coordinates and a label, which is a different constructor from the one
 * PickLocationAction uses with a scope and two states.
 */
fun MapClickAction(context: Context, lat: Double, lon: Double, label: String) = LocationTask(context, lat, lon, label)

fun NavigateAction(context: Context, lat: Double, lon: Double, n: Int) = MapIntentTask(context, lat, lon, n)

fun PermissionLauncherAction(launcher: ActivityResultLauncher<*>, n: Int) = LocationPermissionRequest(ln(launcher), n)

fun PickLocationAction(context: Context, scope: CoroutineScope, chosen: MutableState<*>, pendingFix: MutableState<*>, n: Int) =
    LocationTask(context, sc(scope), st(chosen), st(pendingFix), n)

fun RefreshAction(
    scope: CoroutineScope, prefs: AppPrefs, context: Context, key: MutableState<String>, member: MutableState<JSONObject?>,
    alerts: MutableState<List<JSONObject>>, memberCount: MutableIntState, n: Int
) = AlertLauncher(sc(scope), prefs, context, st(key), st(member), st(alerts), ist(memberCount), n)

/**
 * The String cast runs when the callback fires, so a non-String argument throws ClassCastException
 * at that moment, not here.
 */
fun SelectAction(n: Int, value: String, callback: (String) -> Unit) =
    NavigateToRouteAction(n, value, F2.c_2 { callback(it as String) })

/**
 * The arguments keep their order. Every MutableState is wrapped with st, while context, onSent and
 * member pass through unchanged.
 */
fun SendAlertAction(
    scope: CoroutineScope, type: MutableState<String>, details: MutableState<String>, context: Context, onSent: () -> Unit,
    member: JSONObject, status: MutableState<String>, error: MutableState<String>, chosen: MutableState<*>,
    pendingFix: MutableState<*>, current: MutableState<*>
) = SubmitAlertAction(
    sc(scope), st(type), st(details), context, onSent, member, st(status), st(error), st(chosen), st(pendingFix), st(current)
)

fun ServiceCheckAction(scope: CoroutineScope, context: Context, serviceStatus: MutableState<String>, n: Int) =
    LaunchCoroutineAction(sc(scope), context, st(serviceStatus), n)

fun SettingsAction(context: Context, n: Int) = SettingsIntentAction(context, n)

/**
 * This function has the same name as the class, so the class is named in full;
 * app.alert.StateAction is not imported here.
 */
fun StateAction(state: MutableState<*>, n: Int) = app.alert.StateAction(st(state), n)

fun TabAction(n: Int, callback: (String) -> Unit) = NavigateAlertsAction(n, F2.c_2 { callback(it as String) })

/**
 * checked is captured when the action is built, so a later value needs a new ToggleAction.
 */
fun ToggleAction(onCheckedChange: (Boolean) -> Unit, checked: Boolean) =
    BooleanToggleAction(F2.c_2 { onCheckedChange(it as Boolean) }, checked)

fun JoinHandler(
    key: MutableState<String>, member: MutableState<JSONObject?>, alerts: MutableState<List<JSONObject>>,
    memberCount: MutableIntState, scope: CoroutineScope, context: Context, prefs: AppPrefs
): (String) -> Unit {
    // Built once for each JoinHandler call and captured, so every key passed to the returned
    // lambda reaches the same handler.
    val handler = KeyChangeHandler(st(key), st(member), st(alerts), ist(memberCount), sc(scope), context, prefs)
    return { handler.invoke(it) }
}

fun LanguageSelectedHandler(
    prefs: AppPrefs, scope: CoroutineScope, activity: MainActivity, key: MutableState<String>, context: Context,
    serviceStatus: MutableState<String>
): (String) -> Unit {
    // scope goes in as the CoroutineScope itself, without sc, and activity goes in as the
    // MainActivity.
    val handler = LanguageChangeHandler(prefs, scope, activity, st(key), context, st(serviceStatus))
    return { handler.invoke(it) }
}

fun StateSetter(state: MutableState<String>, n: Int): (String) -> Unit {
    // Named in full for the same reason as StateAction above; the returned lambda reuses this one
    // setter.
    val setter = app.alert.StateSetter(st(state), n)
    return { setter.invoke(it) }
}

fun PermissionResult(callback: () -> Unit, n: Int): (Any?) -> Unit {
    // callback is wrapped in a fresh lambda, so MapCallback gets its own function object instead
    // of the one passed in.
    val result = MapCallback({ callback() }, n)
    return { result.invoke(it) }
}

fun PermissionsResult(onRecheck: () -> Unit, onRefresh: () -> Unit): (Any?) -> Unit {
    // onRecheck comes first and onRefresh second, in the order DualActionInvoker's constructor
    // takes them.
    val result = DualActionInvoker(onRecheck, onRefresh)
    return { result.invoke(it) }
}

fun RequestCounter(n: Int, counter: MutableIntState): (Any?) -> Unit {
    // RequestCounter and ReplyNames both build ChartMapper; the argument types pick the
    // constructor, an int counter here and a Context below.
    val result = ChartMapper(n, ist(counter))
    return { result.invoke(it) }
}

fun ReplyNames(n: Int, context: Context): (JSONObject) -> CharSequence {
    val names = ChartMapper(n, context)
    // The result of k is cast to CharSequence on every call, so a result of another type throws
    // ClassCastException there.
    return { names.k(it) as CharSequence }
}

@Composable
fun AlertTypeForm(context: Context, selectedType: MutableState<String>, status: MutableState<String>) {
    // A new CategoryPickerContent is built on every recomposition of this function and run at once
    // with the current composer.
    CategoryPickerContent(context, st(selectedType), st(status)).i(composer(), 0)
}

@Composable
fun CallLabel(context: Context, alert: JSONObject, n: Int) {
    DynamicButtonContent(context, alert, n).g(null, composer(), 0)
}

@Composable
fun ChecklistContent(
    context: Context, allDone: Boolean, items: List<ChecklistItem>, expanded: MutableState<Boolean>, prefs: AppPrefs,
    onRefresh: () -> Unit, autostartDone: MutableState<Boolean>
) {
    // The items list is passed as the same object, not copied, unlike the ids in trackNewAlerts.
    ItemListContent(context, allDone, items, st(expanded), prefs, { onRefresh() }, st(autostartDone))
        .invoke(composer(), 0)
}

@Composable
fun androidx.compose.foundation.layout.RowScope.ComingLabel(context: Context, attending: Boolean) {
    // this is the caller's RowScope, wrapped in RowScopeW before AlertButton receives it, so
    // ComingLabel can be called only with a RowScope receiver.
    AlertButton(context, attending).g(r.RowScopeW(this), composer(), 0)
}

@Composable
fun ConfirmLeaveButton(showDialog: MutableState<Boolean>, onLeave: () -> Unit, scope: CoroutineScope, context: Context) {
    // Unlike most composables here, scope is passed as the CoroutineScope itself, and onLeave is
    // wrapped in a new lambda.
    SettingsDialog(st(showDialog), { onLeave() }, scope, context).invoke(composer(), 0)
}

@Composable
fun DetailsField(context: Context, details: MutableState<String>, n: Int) {
    // DetailsField, DismissButton and LanguageSettings all build FormScreen; which constructor
    // runs depends only on the argument types.
    FormScreen(context, st(details), n).invoke(composer(), 0)
}

@Composable
fun DismissButton(showDialog: MutableState<Boolean>, context: Context) {
    FormScreen(st(showDialog), context).invoke(composer(), 0)
}

@Composable
fun InfoContent(context: Context, n: Int) {
    AlertContent(context, n).i(composer(), 0)
}

@Composable
fun JoinForm(
    context: Context, message: MutableState<String>, scope: CoroutineScope, onJoined: (String) -> Unit,
    busy: MutableState<Boolean>, mode: MutableState<String>, kind: Int
) {
    // The argument of onJoined is cast to String when it is called. kind and the states go to
    // LocationContent in the order given.
    LocationContent(context, st(message), sc(scope), F2.c_2 { onJoined(it as String) }, st(busy), st(mode), kind)
        .i(composer(), 0)
}

@Composable
fun LabelContent(context: Context, n: Int) {
    ButtonContent(context, n).g(null, composer(), 0)
}

@Composable
fun LanguageSettings(context: Context, onLanguageSelected: (String) -> Unit, n: Int) {
    // The selected value is cast to String before onLanguageSelected sees it.
    FormScreen(context, { it: Any? -> onLanguageSelected(it as String) }, n).invoke(composer(), 0)
}

@Composable
fun LocationSection(
    context: Context, launcher: ActivityResultLauncher<*>, chosen: MutableState<*>, current: MutableState<*>,
    locating: MutableState<Boolean>, requests: MutableIntState
) {
    // JoinForm also builds LocationContent, but with a different argument list; here the launcher
    // is narrowed through ln.
    LocationContent(context, ln(launcher), st(chosen), st(current), st(locating), ist(requests)).i(composer(), 0)
}

@Composable
fun MemberSummary(member: JSONObject, context: Context, memberCount: Int) {
    // memberCount is a plain Int read at composition, so a new count reaches ProfileCard only when
    // MemberSummary recomposes.
    ProfileCard(member, context, memberCount).invoke(composer(), 0)
}

@Composable
fun PendingContent(
    key: MutableState<String>, member: MutableState<JSONObject?>, alerts: MutableState<List<JSONObject>>,
    memberCount: MutableIntState, scope: CoroutineScope, context: Context, prefs: AppPrefs
) {
    // Passes the same seven values as JoinHandler, converted the same way and in the same order.
    SosAlertContent(st(key), st(member), st(alerts), ist(memberCount), sc(scope), context, prefs).i(composer(), 0)
}

@Composable
fun StatusContent(context: Context, state: String, prefs: AppPrefs, key: MutableState<String>, member: MutableState<JSONObject?>) {
    // state is passed by value, so a new state string reaches StatusLabelContent only on
    // recomposition.
    StatusLabelContent(context, state, prefs, st(key), st(member)).i(composer(), 0)
}

@Composable
fun TestNotificationSection(
    context: Context, prefs: AppPrefs, scope: CoroutineScope, lastTest: MutableState<Long>, appNotifications: Boolean,
    result: MutableState<String>
) {
    // appNotifications is captured at composition, so the section sees a changed setting only
    // after it recomposes.
    AlertDetailContent(context, prefs, sc(scope), st(lastTest), appNotifications, st(result)).i(composer(), 0)
}

suspend fun refreshMembership(
    activity: MainActivity, key: MutableState<String>, prefs: AppPrefs, context: Context, member: MutableState<JSONObject?>,
    alerts: MutableState<List<JSONObject>>, memberCount: MutableIntState
) {
    @Suppress("UNCHECKED_CAST")
    AlertPollingLoop(activity, key, prefs, context, member as MutableState<Boolean>, alerts, ist(memberCount)).poll()
}

suspend fun watchMemberState(
    state: String, key: MutableState<String>, member: MutableState<JSONObject?>, context: Context,
    serviceStatus: MutableState<String>
) {
    // NotificationCheck is invoked as a function, and watchMemberState suspends until that call
    // completes.
    NotificationCheck(state, key, member, context, serviceStatus)()
}

suspend fun respondToAlert(context: Context, payload: JSONObject, onChanged: () -> Unit) {
    AlertPostJob(context, payload, onChanged).post()
}

suspend fun trackNewAlerts(ids: List<String>, seen: MutableState<Set<String>>, tab: MutableState<String>) {
    // ids is copied into a new ArrayList, so later changes to the caller's list do not reach
    // AlertMergeJob. The continuation is handed to invoke, and its result is discarded.
    suspendCoroutineUninterceptedOrReturn<Any?> { AlertMergeJob(ArrayList(ids), st(seen), st(tab), null).invoke(null, it) }
}

suspend fun requestPermissionOnStart(prefs: AppPrefs, launcher: ActivityResultLauncher<*>) {
    // Starts PermissionRequestTask with this coroutine's continuation. If the task suspends,
    // requestPermissionOnStart resumes only when the task resumes that continuation.
    suspendCoroutineUninterceptedOrReturn<Any?> { PermissionRequestTask(prefs, ln(launcher), null).invoke(null, it) }
}
