/*
 * Gives Java callers and the task code fixed entry points to the Compose screens and suspend
 * helpers. Every call is forwarded unchanged to a package-level function, often under a different
 * name. Java reaches them as static methods of AppUtils through @JvmStatic. Callbacks typed to
 * return Any? are wrapped in new lambdas before forwarding. Star-projected MutableState arguments
 * are cast to the concrete types the targets expect. A membership refresh passes from
 * AppUtils.refreshMemberState to the package-level refreshMemberState here, and then to
 * app.ui.loadMembership.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.alert.AlertPrefs
import app.alert.FormState
import com.brimeren.douar.MainActivity
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The names under which Java and the Kotlin tasks call the functions of AppUtils.kt.

val FormState.done: Boolean
    get() = enabled

/**
 * Extension spelling of clearToken so callers can write prefs.clear(); it adds nothing else.
 */
fun AlertPrefs.clear() = clearToken()

/**
 * The casts are unchecked. Generics are erased, so nothing fails here, and a state holding the
 * wrong type only throws ClassCastException where its value is later read. Going by position,
 * syncBusy, isConnected, needsLocationPermission and locationHandler fill the slots that
 * AppUtils.loadMembership calls key, member, alerts and memberCount.
 */
@Suppress("UNCHECKED_CAST")
suspend fun refreshMemberState(
    owner: AlertPrefs, context: Context, syncBusy: MutableState<*>, isConnected: MutableState<*>,
    needsLocationPermission: MutableState<*>, locationHandler: MutableIntState, force: Boolean
) = loadMembership(
    owner, context, syncBusy as MutableState<String>, isConnected as MutableState<JSONObject?>,
    needsLocationPermission as MutableState<List<JSONObject>>, locationHandler, force
)

/**
 * Inside this object, an unqualified call to a name it also declares resolves to the member. That
 * is why several bodies below qualify the target with app.ui.
 */
object AppUtils {
    @JvmStatic
    @Composable
    fun ScreenContent(activity: MainActivity) = MainScreen(activity)

    // Each (String) -> Any? callback is wrapped in a new lambda that adapts it to the callback
    // type PhoneTab takes; the other arguments pass through unchanged.
    @JvmStatic
    @Composable
    fun ApprovedContent(
        activity: MainActivity, member: JSONObject, memberCount: Int, serviceStatus: String, resumeCount: Int,
        onLanguageSelected: (String) -> Any?, onRecheck: () -> Unit, onRefresh: () -> Unit, onLeave: () -> Unit
    ) = PhoneTab(activity, member, memberCount, serviceStatus, resumeCount, { onLanguageSelected(it) }, onRecheck, onRefresh, onLeave)

    // Forwards to SetupChecklist with the same arguments in the same order.
    @JvmStatic
    @Composable
    fun PermissionChecklist(
        activity: MainActivity, member: JSONObject, serviceStatus: String, resumeCount: Int, onRecheck: () -> Unit,
        onRefresh: () -> Unit
    ) = SetupChecklist(activity, member, serviceStatus, resumeCount, onRecheck, onRefresh)

    // Forwards to SendTab; only onSelectTab is rewrapped, and openAlerts, ready and onSent pass
    // through as given.
    @JvmStatic
    @Composable
    fun MemberDetails(
        member: JSONObject, openAlerts: ArrayList<JSONObject>, ready: Boolean, onSelectTab: (String) -> Any?,
        onSent: () -> Unit
    ) = SendTab(member, openAlerts, ready, { onSelectTab(it) }, onSent)

    @JvmStatic
    @Composable
    fun ApprovalSection(onGranted: () -> Unit) = StartupPermissionRequest(onGranted)

    // Trailing-lambda form: the wrapped onSelect becomes BottomTabs' last argument.
    @JvmStatic
    @Composable
    fun ButtonRow(selected: String, alertCount: Int, ready: Boolean, onSelect: (String) -> Any?) =
        BottomTabs(selected, alertCount, ready) { onSelect(it) }

    // Color is an inline value class, so Kotlin would mangle this function's JVM name; @JvmName
    // keeps it callable from Java as StyledBox. Without @JvmOverloads, the White default only
    // applies to Kotlin callers.
    @JvmStatic
    @JvmName("StyledBox")
    @Composable
    fun StyledBox(background: Color = Color.White, content: @Composable () -> Unit) = SectionCard(background, content)

    @JvmStatic
    @Composable
    fun CountHeader(memberCount: Int) = GroupHeader(memberCount)

    // Qualified with app.ui because an unqualified StepHeader here would resolve to this member
    // and call itself.
    @JvmStatic
    @Composable
    fun StepHeader(number: String, title: String) = app.ui.StepHeader(number, title)

    // SectionTitle(number, title) and LabeledText both forward to the same app.ui.StepHeader, so
    // all three give the same output for the same arguments.
    @JvmStatic
    @Composable
    fun SectionTitle(number: String, title: String) = app.ui.StepHeader(number, title)

    @JvmStatic
    @Composable
    fun LabeledText(number: String, title: String) = app.ui.StepHeader(number, title)

    // @JvmName again keeps the unmangled JVM name that the Color parameter would change. Unlike
    // the other SectionTitle, this overload forwards to ActionBanner.
    @JvmStatic
    @JvmName("SectionTitle")
    @Composable
    fun SectionTitle(color: Color, text: String, onClick: () -> Unit) = ActionBanner(color, text, onClick)

    // LabeledCheckbox and AnnouncementBlock both become CheckRow; the wrapper adapts the Boolean
    // callback to CheckRow's type.
    @JvmStatic
    @Composable
    fun LabeledCheckbox(checked: Boolean, label: String, onCheckedChange: (Boolean) -> Any?) =
        CheckRow(checked, label) { onCheckedChange(it) }

    @JvmStatic
    @Composable
    fun AnnouncementBlock(checked: Boolean, label: String, onCheckedChange: (Boolean) -> Any?) =
        CheckRow(checked, label) { onCheckedChange(it) }

    // Forwards one alert object and the change callback to AlertCard.
    @JvmStatic
    @Composable
    fun MemberRow(alert: JSONObject, onChanged: () -> Unit) = AlertCard(alert, onChanged)

    // Qualified so the call reaches the package-level AlertsList rather than this member.
    @JvmStatic
    @Composable
    fun AlertsList(alerts: List<JSONObject>, onChanged: () -> Unit) = app.ui.AlertsList(alerts, onChanged)

    // Forwards to LanguagePicker; the next two forward to WelcomeHeader and JoinScreen, each with
    // a rewrapped String callback.
    @JvmStatic
    @Composable
    fun LocationPicker(onLanguageSelected: (String) -> Any?) = LanguagePicker { onLanguageSelected(it) }

    @JvmStatic
    @Composable
    fun ValuePicker(onLanguageSelected: (String) -> Any?) = WelcomeHeader { onLanguageSelected(it) }

    @JvmStatic
    @Composable
    fun OptionPicker(onJoined: (String) -> Any?) = JoinScreen { onJoined(it) }

    // Forwards to clipTo and returns the Modifier it builds.
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = clipTo(modifier, shape)

    // Calls this object's packFloats, which calls app.ui.packFloats; x and y come back as a single
    // Long.
    @JvmStatic
    fun offset(x: Float, y: Float): Long = packFloats(x, y)

    @JvmStatic
    fun packFloats(x: Float, y: Float): Long = app.ui.packFloats(x, y)

    // Forwards to launchAlertResponse with the caller's scope, so the launched work belongs to
    // that scope.
    @JvmStatic
    fun sendAction(scope: CoroutineScope, context: Context, onChanged: () -> Unit, payload: JSONObject) =
        launchAlertResponse(scope, context, onChanged, payload)

    // Calls this object's checkService, which calls the package-level one. The cast is unchecked
    // and only fails where status's value is read as a String.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchCode(context: Context, status: MutableState<*>, force: Boolean) =
        checkService(context, status as MutableState<String>, force)

    // Qualified so the call reaches the package-level loadMembership rather than this member;
    // fresh goes through as its last argument.
    @JvmStatic
    suspend fun loadMembership(
        prefs: AlertPrefs, context: Context, key: MutableState<String>, member: MutableState<JSONObject?>,
        alerts: MutableState<List<JSONObject>>, memberCount: MutableIntState, fresh: Boolean
    ) = app.ui.loadMembership(prefs, context, key, member, alerts, memberCount, fresh)

    @JvmStatic
    suspend fun checkService(context: Context, status: MutableState<String>, force: Boolean) =
        app.ui.checkService(context, status, force)

    // Reaches the package-level refreshMemberState above, which casts the states and calls
    // app.ui.loadMembership.
    @JvmStatic
    suspend fun refreshMemberState(
        owner: AlertPrefs, context: Context, syncBusy: MutableState<*>, isConnected: MutableState<*>,
        needsLocationPermission: MutableState<*>, locationHandler: MutableIntState, force: Boolean
    ) = app.ui.refreshMemberState(owner, context, syncBusy, isConnected, needsLocationPermission, locationHandler, force)
}
