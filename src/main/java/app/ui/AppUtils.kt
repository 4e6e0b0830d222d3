/*
 * Gathers the app's Compose screens for joining a group, sending and listing alerts and checking
 * phone setup, alongside standalone helpers for parcel fields, dependency checks, range searches,
 * text spans and number packing. MainScreen owns the membership, alert, tab and readiness state
 * and passes it down as values and callbacks to the tab composables, while loadMembership and
 * checkService update that state from IO work. The bundle, parcelable, string and typed-array
 * readers all call readSize on the field header, read the value, then move the cursor to the
 * field's end, so callers must pass the header int that came before the field. The remaining
 * helpers keep no shared state.
 */
package app.ui

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.os.PowerManager
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import app.main.AlertAction
import app.main.AlertSentAction
import app.main.AlertTypeForm
import app.main.AlertTypes
import app.main.Api
import app.main.AppPrefs
import app.main.BatterySettingsAction
import app.main.CallLabel
import app.main.CallbackAction
import app.main.ChecklistContent
import app.main.ChecklistItem
import app.main.ClearMembershipAction
import app.main.ComingLabel
import app.main.ConfirmLeaveButton
import app.main.ContextAction
import app.main.CounterAction
import app.main.DetailsField
import app.main.DismissButton
import app.main.InfoContent
import app.main.JoinForm
import app.main.JoinHandler
import app.main.LabelContent
import app.main.LanguageSelectedHandler
import app.main.LanguageSettings
import app.main.Languages
import app.main.LauncherAction
import app.main.LocationSection
import app.main.LocationUtils
import app.main.MapClickAction
import app.main.MemberSummary
import app.main.NavigateAction
import app.main.PendingContent
import app.main.PermissionLauncherAction
import app.main.PermissionResult
import app.main.PermissionsResult
import app.main.PickLocationAction
import app.main.RefreshAction
import app.main.ReplyNames
import app.main.RequestCounter
import app.main.SelectAction
import app.main.SendAlertAction
import app.main.ServiceCheckAction
import app.main.SettingsAction
import app.main.SmsSupport
import app.main.StateAction
import app.main.StateSetter
import app.main.StatusContent
import app.main.TabAction
import app.main.TestNotificationSection
import app.main.ToggleAction
import app.main.Ui
import app.main.loadLocation
import app.main.refreshMembership
import app.main.requestPermissionOnStart
import app.main.respondToAlert
import app.main.trackNewAlerts
import app.main.watchMemberState
import com.brimeren.douar.MainActivity
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.components.Preconditions
import com.google.firebase.components.Qualified
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import com.brimeren.douar.R

fun buildComponent(arg1: String, arg2: String): W1.b_2 {
    // The two strings go into q2.a_2 once, here, and the factory built from that value hands back
    // the same instance each time it is invoked.
    val version = q2.a_2(arg1, arg2)
    val provided = HashSet<Any?>()
    val dependencies = HashSet<Any?>()
    val events = HashSet<Any?>()
    // The component advertises a single unqualified interface and declares no dependencies or
    // events; the empty sets are still copied so the component holds its own HashSet instances.
    provided.add(Qualified.unqualified(q2.a_2::class.java))
    val factory = O.g_2(1, version)
    return W1.b_2(null, HashSet(provided), HashSet(dependencies), 0, 1, factory, events)
}

fun createHandler(looper: Looper): Handler {
    // From API 28 the platform offers createAsync directly, so the reflective path below only runs
    // on older releases.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        return Handler.createAsync(looper)
    }
    // Before API 28 the three-argument constructor is not public API, so it is looked up by
    // reflection; the trailing true asks for an asynchronous handler.
    try {
        return Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType
        ).newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // For the lookup and access failures the code only logs and drops to the plain constructor
        // at the end, which yields an ordinary synchronous Handler on the same looper.
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InvocationTargetException) {
        // A failure thrown inside the constructor itself is unwrapped, so callers see the original
        // RuntimeException or Error and not the reflection wrapper; a checked cause is wrapped in
        // a RuntimeException.
        val cause: Throwable? = e.cause
        when (cause) {
            is RuntimeException -> throw cause
            is Error -> throw cause
            else -> throw RuntimeException(cause)
        }
    }
    return Handler(looper)
}

fun readBundle(parcel: Parcel, position: Int): Bundle? {
    // The field size must be read before dataPosition is recorded: readSize may consume an extra
    // int, and the end position is counted from just after that int.
    val parcelEnd: Int = readSize(parcel, position)
    val dataPosition: Int = parcel.dataPosition()
    // A zero size means the field was written as absent, so null is returned with the cursor left
    // just after the size.
    if (parcelEnd == 0) return null
    val b: Bundle? = parcel.readBundle()
    // Jumping to start plus size puts the cursor exactly at the field's end, however many bytes
    // readBundle itself consumed, so the next field header is read from the right place.
    parcel.setDataPosition(dataPosition + parcelEnd)
    return b
}

fun createCoroutineUnintercepted(block: F2.e_2, receiver: x2.d_2, completion: x2.d_2): x2.d_2 {
    val coroutine: x2.d_2
    // Blocks of type z2.a_2 build the coroutine themselves. Others are wrapped, and the wrapper
    // chosen depends on whether the completion's context equals EmptyCoroutineContext.
    if (block is z2.a_2) {
        // z2.a_2 blocks are handed the receiver and completion and return the coroutine object
        // they create, with no wrapper added here.
        coroutine = block.d(receiver, completion)
    } else {
        val context = completion.j()
        coroutine = if (context == EmptyCoroutineContext) {
            y2.b_2(block, completion, receiver)
        } else {
            y2.c_2(completion, context, block, receiver)
        }
    }
    return coroutine
}

fun readParcelable(parcel: Parcel, position: Int, creator: Parcelable.Creator<*>): Parcelable? {
    // Same layout as readBundle: the size comes first, then the value, then a jump to start plus
    // size; a zero size yields null without calling the creator.
    val parcelEnd: Int = readSize(parcel, position)
    val dataPosition: Int = parcel.dataPosition()
    if (parcelEnd == 0) return null
    // The creator reads from the current position, which is just past the header and any extended
    // size int.
    val parcelable: Parcelable = creator.createFromParcel(parcel) as Parcelable
    parcel.setDataPosition(dataPosition + parcelEnd)
    return parcelable
}

fun readString(parcel: Parcel, position: Int): String? {
    // A zero size yields null. Otherwise the cursor is moved to start plus size after the read, so
    // trailing bytes inside the field are skipped.
    val parcelEnd: Int = readSize(parcel, position)
    val dataPosition: Int = parcel.dataPosition()
    if (parcelEnd == 0) return null
    val s: String? = parcel.readString()
    parcel.setDataPosition(dataPosition + parcelEnd)
    return s
}

fun <T> readTypedArray(data: Parcel, position: Int, c: Parcelable.Creator<T>): Array<T>? {
    // c1 is the field size in bytes and c2 the field start; a zero size gives a null array, not an
    // empty one.
    val c1: Int = readSize(data, position)
    val c2: Int = data.dataPosition()
    if (c1 == 0) return null
    // createTypedArray reads the element count and the elements through the creator; the cursor is
    // then forced to the field end.
    val array: Array<T>? = data.createTypedArray(c)
    data.setDataPosition(c2 + c1)
    return array
}

// Orders components by their dependencies and fails on a cycle.
fun sortByDependency(list: ArrayList<W1.b_2>) {
    // Keys pair an interface with a flag, so one interface can appear under two keys depending on
    // the component's e field.
    val map = HashMap<W1.i_2, MutableSet<W1.h_2>>(list.size)
    for (component in list) {
        val node = W1.h_2(component)
        for (iface in component.b as Set<Qualified<*>>) {
            // Only components whose e field is 0 are limited to one provider per key; for the
            // rest, several components may share a key.
            val isValue = component.e == 0
            val key = W1.i_2(iface, !isValue)
            if (!map.containsKey(key)) {
                map[key] = HashSet()
            }
            val nodes = map[key]!!
            // The check runs before the add, so the second e-is-0 component for the same key
            // triggers the exception, while the first one never does.
            if (!nodes.isEmpty() && isValue) {
                throw IllegalArgumentException("Multiple components provide $iface.")
            }
            nodes.add(node)
        }
    }
    for (nodes in map.values) {
        for (node in nodes) {
            // node.b collects the providers this node depends on and node.c the nodes that depend
            // on it; only dependencies whose c field is 0 create edges.
            for (dependency in node.a.c as Set<W1.j_2>) {
                if (dependency.c == 0) {
                    // The key flag is true when the dependency's b field is 2; a dependency with
                    // no registered provider adds no edge and is skipped.
                    val providers = map[W1.i_2(dependency.a, dependency.b == 2)] ?: continue
                    for (provider in providers) {
                        node.b.add(provider)
                        provider.c.add(node)
                    }
                }
            }
        }
    }
    // A node that provides several interfaces sits in several sets of the map; collecting them
    // into one HashSet counts it once.
    val all = HashSet<W1.h_2>()
    for (nodes in map.values) {
        all.addAll(nodes)
    }
    val roots = HashSet<W1.h_2>()
    for (node in all) {
        // Nodes that nothing depends on start the walk; they are removed first, and their
        // providers become roots once every dependent is gone.
        if (node.c.isEmpty()) {
            roots.add(node)
        }
    }
    var processed = 0
    while (!roots.isEmpty()) {
        val node = roots.iterator().next()
        roots.remove(node)
        processed++
        for (dependency in node.b as Set<W1.h_2>) {
            dependency.c.remove(node)
            if (dependency.c.isEmpty()) {
                roots.add(dependency)
            }
        }
    }
    // The list itself is not reordered; the walk only counts nodes. When the count reaches
    // list.size every component was reached and the method returns normally.
    if (processed == list.size) return
    val cycle = ArrayList<Any?>()
    // Nodes that still have both dependents and dependencies are the ones left on a cycle, and
    // they are listed in the exception message.
    for (node in all) {
        if (!node.c.isEmpty() && !node.b.isEmpty()) {
            cycle.add(node.a)
        }
    }
    throw W1.k_2("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
}

fun enforceParcelEnd(data: Parcel, finishPos: Int) {
    // Called once a parcel object has been read, with the end position returned by
    // readObjectHeader; any difference, before or after it, raises ParseException.
    if (data.dataPosition() != finishPos) {
        throw SafeParcelReader.ParseException("Overread allowed size end=$finishPos", data)
    }
}

fun intsEqual(i: Int, j: Int): Boolean = i == j

/**
 * Binary search that compares each item's b and c as a half-open range [b, c). For items [0,5) and
 * [5,9) and value 7: mid 0 has c 5 <= 7, so low becomes 1; mid 1 holds 7 and index 1 is returned.
 */
fun findSegmentIndex(value: Int, list: List<*>): Int {
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        // Unsigned shift halves the sum without the sign going negative if low plus high overflows
        // Int.
        val mid = (low + high) ushr 1
        val item = list[mid] as v0.o_2
        val cmp = if (item.b > value) 1 else if (item.c <= value) -1 else 0
        if (cmp < 0) low = mid + 1
        else if (cmp > 0) high = mid - 1
        else return mid
    }
    // On a miss the result is -(insertion point + 1), always negative, in the same style as
    // Collections.binarySearch; a value below every range in a one-item list gives -1.
    return -(low + 1)
}

/**
 * Same search as findSegmentIndex but over each item's d and e as the half-open range, with the
 * same negative result on a miss.
 */
fun findSegmentIndexByEnd(index: Int, list: ArrayList<*>): Int {
    var low = 0
    var high = list.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val item = list[mid] as v0.o_2
        val cmp = if (item.d > index) 1 else if (item.e <= index) -1 else 0
        if (cmp < 0) low = mid + 1
        else if (cmp > 0) high = mid - 1
        else return mid
    }
    return -(low + 1)
}

fun findFractionIndex(fractions: ArrayList<*>, fraction: Float): Int {
    // The two ends are clamped before searching, so a fraction at or past the last item's g field
    // maps to the last index and never reaches the search; the list must be non-empty because
    // last() throws otherwise.
    if (fraction <= 0.0f) return 0
    if (fraction >= (fractions.last() as v0.o_2).g) return fractions.lastIndex
    var low = 0
    var high = fractions.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val item = fractions[mid] as v0.o_2
        // Items are compared as the half-open range [f, g); a fraction between ranges still gives
        // a negative result.
        val cmp = if (item.f > fraction) 1 else if (item.g <= fraction) -1 else 0
        if (cmp < 0) low = mid + 1
        else if (cmp > 0) high = mid - 1
        else return mid
    }
    return -(low + 1)
}

fun forEachInRange(list: ArrayList<*>, range: Long, action: (v0.o_2) -> Unit) {
    // The search starts at the item holding the value from v0.G_2.e(range), and the loop walks
    // forward until an item's b reaches v0.G_2.d(range).
    var index = findSegmentIndex(v0.G_2.e(range), list)
    val size = list.size
    while (index < size) {
        val item = list[index] as v0.o_2
        if (item.b >= v0.G_2.d(range)) break
        // Items whose b equals c cover nothing and are passed over, so the action sees only items
        // with a non-empty range.
        if (item.b != item.c) {
            action(item)
        }
        index++
    }
}

fun buildContextComponent(arg1: String, arg2: B0.L_2): W1.b_2 {
    val interfaces = arrayOf<Class<*>>()
    val provided = HashSet<Any?>()
    val dependencies = HashSet<Any?>()
    val events = HashSet<Any?>()
    provided.add(Qualified.unqualified(q2.a_2::class.java))
    for (iface in interfaces) {
        Preconditions.checkNotNull(iface, "Null interface")
        provided.add(Qualified.unqualified(iface))
    }
    // The component declares one dependency on Context; the check that follows rejects a component
    // that would also provide the type it depends on.
    val dependency = W1.j_2.a(Context::class.java)
    if (provided.contains(dependency.a)) {
        throw IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.")
    }
    dependencies.add(dependency)
    // The factory receives both arguments plus the constant 2, and the component carries the same
    // set layout as buildComponent.
    val factory = o2.g_2(arg1, 2, arg2)
    return W1.b_2(null, HashSet(provided), HashSet(dependencies), 0, 1, factory, events)
}

// The set is only used when every element is an int array.
fun loadEmojiConsistencySet(): Set<Any?> {
    try {
        // The lookup is by name through reflection, so on releases without this class or method
        // the call throws and the catch below returns an empty set.
        val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
            .invoke(null)
        if (result == null) {
            return emptySet()
        }
        val set = result as Set<Any?>
        // A single element of another type makes the whole result empty; there is no partial set.
        for (item in set) {
            if (item !is IntArray) {
                return emptySet()
            }
        }
        return set
    } catch (e: Throwable) {
        return emptySet()
    }
}

fun getValueOrNull(config: t0.h_2, key: t0.r_2): Any? {
    // The value comes from the d map of the given config for the given key; a missing key gives
    // null.
    val value = config.d.get(key)
    return if (value == null) null else value
}

fun resolveDirection(layout: v0.E_2, offset: Int): G0.h_2 {
    val input = layout.a
    // With empty text nothing around the offset can be checked, so the result always comes from
    // layout.i.
    if (input.a_3.a.length != 0) {
        val line = layout.e(offset)
        // layout.a is used when the offset has a neighbour on the same line, either the character
        // before it or the one after it; an offset that sits alone at a line break, or at 0 with
        // the next character on another line, falls through to layout.i.
        if (offset != 0 && line == layout.e(offset - 1) || offset != input.a_3.a.length && line == layout.e(offset + 1)) {
            return layout.a(offset)
        }
    }
    return layout.i(offset)
}

fun extractBits(value: Int, shift: Int): Int {
    // Returns the five bits that start at shift. For value 0b1010_0000 and shift 5 the shift gives
    // 0b101 and the mask keeps it, so the result is 5.
    return (value shr shift) and 0x1F
}

fun initProxyNotificationDelegation(context: Context) {
    // Once the stored "proxy_notification_initialized" flag is true the method does nothing, so
    // repeated calls are harmless.
    if (a.a_2.L(context).getBoolean("proxy_notification_initialized", false)) return
    // The setting comes from the app's manifest meta-data; it defaults to true when the key is
    // missing, when no package manager or application info is available, or when the package
    // lookup fails.
    val enabled: Boolean = try {
        val appContext: Context = context.applicationContext
        val pm: PackageManager? = appContext.packageManager
        if (pm != null) {
            val appInfo = pm.getApplicationInfo(appContext.packageName, PackageManager.GET_META_DATA)
            if (appInfo != null) {
                val metaData: Bundle? = appInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                    appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            true
        }
    } catch (e: PackageManager.NameNotFoundException) {
        true
    }
    // From Android Q the value is applied through o2.r_2, which is run on the calling thread with
    // a new TaskCompletionSource; older releases call e0.c_2.C(null) and ignore the value.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val completion = TaskCompletionSource<Any?>()
        o2.r_2(context, enabled, completion).run()
    } else {
        e0.c_2.C(null)
    }
}

fun unwrapIntercepted(continuation: x2.d_2): x2.d_2 {
    // Only z2.c_2 continuations can be intercepted; any other continuation is returned unchanged.
    val impl = continuation as? z2.c_2 ?: return continuation
    var result = impl.f
    // The intercepted continuation is cached in impl.f, so the interceptor lookup and wrapping
    // happen once per continuation and later calls return the same object.
    if (result == null) {
        val interceptor = impl.j().u(ContinuationInterceptor.Key) as ContinuationInterceptor?
        result = if (interceptor != null) U2.h_2(interceptor as CoroutineDispatcher, impl) else impl
        impl.f = result
    }
    return result
}

fun isPunctuationType(codePoint: Int): Boolean {
    // Counts a code point as punctuation when its Unicode category is any of the seven punctuation
    // types; '-' (dash) and '"' (other) pass, while '$' (currency symbol) and '+' (math symbol) do
    // not.
    val type = Character.getType(codePoint)
    return type == Character.CONNECTOR_PUNCTUATION.toInt() || type == Character.DASH_PUNCTUATION.toInt() ||
            type == Character.END_PUNCTUATION.toInt() || type == Character.FINAL_QUOTE_PUNCTUATION.toInt() ||
            type == Character.INITIAL_QUOTE_PUNCTUATION.toInt() || type == Character.OTHER_PUNCTUATION.toInt() ||
            type == Character.START_PUNCTUATION.toInt()
}

fun isSpecifiedSize(size: Long): Boolean {
    // The mask clears the top bit of each 32-bit half before comparing, so values that differ only
    // in those two bits are treated alike; this is the exact negation of isUnspecifiedSize.
    return (size and 0x7fffffff7fffffffL) != 9205357640488583168L
}

fun isUnspecifiedSize(size: Long): Boolean {
    // Uses the same mask and pattern as isSpecifiedSize, so for any input exactly one of the two
    // returns true.
    return (size and 0x7fffffff7fffffffL) == 9205357640488583168L
}

fun interleaveStrings(first: String, second: String): String {
    // The first string may be the same length as the second or one character longer; any other
    // difference throws.
    val diff: Int = first.length - second.length
    if (diff < 0 || diff > 1) {
        throw IllegalArgumentException("Invalid input received")
    }
    val sb = StringBuilder(first.length + second.length)
    // Characters alternate, starting with the first string. "ace" and "bd" give "abcde", and two
    // empty strings give "".
    for (k in first.indices) {
        sb.append(first[k])
        if (second.length > k) {
            sb.append(second[k])
        }
    }
    return sb.toString()
}

fun scaleSize(size: Long, scaleFactor: Float): Long {
    // Only a real factor below 1 changes the value, so this can shrink but never grow: NaN, 1 or
    // anything larger returns size unchanged. The new value comes from X.r_2.b, given size and
    // X.r_2.d(size) multiplied by the factor.
    return if (!scaleFactor.isNaN() && !(scaleFactor >= 1.0f)) X.r_2.b(size, X.r_2.d(size) * scaleFactor) else size
}

@Composable
fun AlertCard(alert: JSONObject, onChanged: () -> Unit) {
    // Everything shown is read from the alert JSON on each composition. A non-null "closed" object
    // switches the card to the muted closed style and hides the map and the action buttons.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val closed = alert.optJSONObject("closed")
    val mine = alert.optBoolean("mine")
    val loc = alert.optJSONObject("loc")
    // org.json's optDouble returns NaN for a missing or non-numeric value, so NaN is mapped to
    // null and the map is shown only when both coordinates are real.
    val lat: Double? = loc?.optDouble("lat")?.takeUnless { it.isNaN() }
    val lon: Double? = loc?.optDouble("lon")?.takeUnless { it.isNaN() }
    val replies = toJsonObjectList(alert.optJSONArray("replies"))
    val coming = replies.filter { it.optBoolean("coming") }
    // The "me" flag marks this device's own reply; it decides the colour of the coming button and
    // whether the extra text button is offered.
    val myReply = replies.firstOrNull { it.optBoolean("me") }
    val typeLabel = AlertTypes.label(context, alert.optString("type"))
    // The clip is applied before the background and border so both follow the rounded corners.
    Column(
        clipTo(Modifier.fillMaxWidth(), RoundedCornerShape(18.dp))
            .background(if (closed == null) Color.White else Color(0xFFF3F1EA))
            .border(
                if (closed == null) 2.dp else 1.dp,
                if (closed == null) Ui.Red else Color(0xFFE4E0D3),
                RoundedCornerShape(18.dp)
            )
    ) {
        Row(
            Modifier.fillMaxWidth()
                .background(if (closed == null) Ui.Red else Color(0xFFE8E4D8))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                typeLabel,
                Modifier.weight(1f),
                color = if (closed == null) Color.White else Ui.Muted,
                fontSize = 19.sp,
                fontWeight = FontWeight.ExtraBold
            )
            Text(
                Ui.formatTime(context, alert.optString("at")),
                color = if (closed == null) Color(0xFFFFE0D8) else Ui.Muted,
                fontSize = 13.sp
            )
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The name line adds a "you" marker for the user's own alerts and a house icon with
            // the place when "place" is non-empty.
            val mineSuffix = if (mine) " (" + context.getString(R.string.you) + ")" else ""
            val placeSuffix = if (alert.optString("place").length > 0) {
                " \u00b7 \ud83c\udfe0 " + alert.optString("place")
            } else {
                ""
            }
            Text("\ud83d\udc64 " + alert.optString("name") + mineSuffix + placeSuffix, fontSize = 16.sp)
            if (alert.optString("note").length > 0) {
                Text("\ud83d\udcdd " + alert.optString("note"), fontSize = 16.sp)
            }
            if (closed != null) {
                // Only the values "false" and "expired" get their own message; any other value,
                // including an empty one, shows the resolved text.
                val how = closed.optString("how")
                val text = context.getString(
                    if (how == "false") R.string.closed_false else if (how == "expired") R.string.closed_expired else R.string.closed_resolved
                )
                Text(text, color = Ui.Muted, fontWeight = FontWeight.Bold)
            } else {
                if (lat != null && lon != null) {
                    // The last known location is read once for this card and kept across
                    // recompositions; it is passed to the map only for alerts from other members.
                    val location = remember { LocationUtils.lastKnown(context) }
                    a.a_2.a(
                        lat, lon, Modifier.fillMaxWidth().height(210.dp), if (mine) null else location, null, null,
                        MapClickAction(context, lat, lon, typeLabel)
                    )
                    val distance = LocationUtils.distanceLabel(context, lat, lon)
                    Text(
                        listOfNotNull(
                            if (distance != null) "\ud83d\udccd " + distance else null,
                            context.getString(R.string.map_tap_hint)
                        ).joinToString(" \u00b7 "),
                        color = Ui.Muted,
                        fontSize = 13.sp
                    )
                } else {
                    Text(context.getString(R.string.no_location), color = Ui.Muted)
                }
                val summary = if (coming.isEmpty()) {
                    context.getString(R.string.nobody_answered)
                } else {
                    // The count and the names of members who said they are coming are shown
                    // together; with no one coming a fixed "nobody answered" line replaces both.
                    context.getString(R.string.coming_count, coming.size) + " \u00b7 " +
                            coming.joinToString("\u060c ", transform = ReplyNames(1, context))
                }
                // The received count is added only when "received" is above 0.
                val received = if (alert.optInt("received") > 0) {
                    " \u00b7 " + context.getString(R.string.received_count, alert.optInt("received"))
                } else {
                    ""
                }
                Text(summary + received, color = Ui.Primary, fontWeight = FontWeight.Bold)
                // The sender sees two actions on the alert, AlertAction variants 0 and 1; other
                // members see the coming button, navigation, calling and possibly variant 3.
                if (mine) {
                    Button(
                        onClick = AlertAction(alert, scope, context, onChanged, 0),
                        modifier = Modifier.fillMaxWidth().height(54.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Ui.Primary)
                    ) { LabelContent(context, 8) }
                    OutlinedButton(
                        onClick = AlertAction(alert, scope, context, onChanged, 1),
                        modifier = Modifier.fillMaxWidth()
                    ) { LabelContent(context, 9) }
                } else {
                    // The coming button turns green only when this device's reply exists and has
                    // "coming" set.
                    val attending = myReply != null && myReply.optBoolean("coming")
                    Button(
                        onClick = AlertAction(alert, scope, context, onChanged, 2),
                        modifier = Modifier.fillMaxWidth().height(56.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = if (attending) Ui.Green else Ui.Primary)
                    ) { ComingLabel(context, attending) }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The navigate button needs both coordinates and the call button a
                        // non-empty "phone"; when both are missing the row stays empty.
                        if (lat != null && lon != null) {
                            OutlinedButton(
                                onClick = NavigateAction(context, lat, lon, 1),
                                modifier = Modifier.weight(1f)
                            ) { LabelContent(context, 6) }
                        }
                        if (alert.optString("phone").length > 0) {
                            OutlinedButton(
                                onClick = ContextAction(context, 2, alert),
                                modifier = Modifier.weight(1f)
                            ) { CallLabel(context, alert, 1) }
                        }
                    }
                    // Variant 3 of AlertAction is offered only until this device has replied at
                    // all, whether coming or not.
                    if (myReply == null) {
                        TextButton(onClick = AlertAction(alert, scope, context, onChanged, 3)) {
                            LabelContent(context, 7)
                        }
                    }
                }
            }
        }
    }
}

fun toJsonObjectList(jsonArray: JSONArray?): List<JSONObject> {
    // A missing array gives an empty list; getJSONObject throws JSONException if any element is
    // not an object.
    if (jsonArray == null) return emptyList()
    val list: MutableList<JSONObject> = ArrayList()
    for (i in 0 until jsonArray.length()) {
        list.add(jsonArray.getJSONObject(i))
    }
    return list
}

fun launchAlertResponse(scope: CoroutineScope, context: Context, onChanged: () -> Unit, alert: JSONObject) {
    // The launch is not awaited, so the caller returns at once and the response work is cancelled
    // together with the scope.
    scope.launch { respondToAlert(context, alert, onChanged) }
}

fun readBoolean(parcel: Parcel, position: Int): Boolean {
    // The field must be exactly 4 bytes; any non-zero int reads as true.
    enforceSize(parcel, position, 4)
    return parcel.readInt() != 0
}

@Composable
fun AlertsList(alerts: List<JSONObject>, onChanged: () -> Unit) {
    val context = LocalContext.current
    // Open and closed alerts are split on the presence of "closed", keeping the server's order
    // within each group.
    val open = alerts.filter { it.optJSONObject("closed") == null }
    val closed = alerts.filter { it.optJSONObject("closed") != null }
    // With no open alerts a success-coloured info card takes the place of the open section; closed
    // alerts are still listed below it.
    if (open.isEmpty()) {
        SectionCard(Ui.SuccessBackground) { InfoContent(context, 0) }
    } else {
        Text(context.getString(R.string.open_alerts), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        for (alert in open) {
            // Keying each card by the alert id keeps its remembered state, such as the last known
            // location, tied to that alert when the list changes order or length.
            key(alert.optString("id")) {
                AlertCard(alert, onChanged)
            }
        }
    }
    if (closed.isNotEmpty()) {
        Text(context.getString(R.string.recent_alerts), color = Ui.Muted, fontWeight = FontWeight.Bold)
        for (alert in closed) {
            key(alert.optString("id")) {
                AlertCard(alert, onChanged)
            }
        }
    }
}

fun readStringArrayResource(resources: Resources, resourceId: Int): List<List<ByteArray>> {
    // Resource id 0 means no resource and gives an empty list without touching the resources.
    if (resourceId == 0) return emptyList()
    val typedArray = resources.obtainTypedArray(resourceId)
    return try {
        if (typedArray.length() == 0) {
            emptyList()
        } else {
            val result = mutableListOf<List<ByteArray>>()
            val firstType = typedArray.getType(0)
            // The type of the first entry picks the format: when it is a reference, each entry is
            // read as its own string array; otherwise the resource is one flat string array that
            // yields a single inner list.
            if (firstType == TypedValue.TYPE_REFERENCE) {
                for (i in 0 until typedArray.length()) {
                    val arrayId = typedArray.getResourceId(i, 0)
                    // Entries that resolve to id 0 are skipped, so the result can hold fewer lists
                    // than the typed array has entries.
                    if (arrayId != 0) {
                        // Every string is decoded from Base64 with the default flags, so each
                        // inner list holds raw bytes, not text.
                        result.add(resources.getStringArray(arrayId).map { Base64.decode(it, Base64.DEFAULT) })
                    }
                }
            } else {
                val value = resources.getStringArray(resourceId)
                result.add(value.map { Base64.decode(it, Base64.DEFAULT) })
            }
            result
        }
    } finally {
        // recycle runs in finally so the TypedArray is released on the empty path and when a
        // decode throws.
        typedArray.recycle()
    }
}

@Composable
fun MainScreen(activity: MainActivity) {
    val context = LocalContext.current
    val prefs = remember { AppPrefs(context) }
    val scope = rememberCoroutineScope()
    // An empty key means the device has not joined; it drives the choice between the join screen
    // and the group screens below.
    val key = remember { mutableStateOf(prefs.prefs.getString("key", "") ?: "") }
    val member = remember { mutableStateOf<JSONObject?>(null) }
    val alerts = remember { mutableStateOf<List<JSONObject>>(emptyList()) }
    val memberCount = remember { mutableIntStateOf(0) }
    val serviceStatus = remember { mutableStateOf("") }
    val tab = remember { mutableStateOf("send") }
    val refreshes = remember { mutableIntStateOf(0) }
    // Reading the activity's resume counter here makes the effects below rerun each time the
    // activity resumes.
    val resumeCount = activity.resumeCount.intValue
    // Membership is reloaded when the key changes and on each resume, and the state watcher
    // restarts when the member's state also changes.
    LaunchedEffect(key.value, resumeCount) {
        refreshMembership(activity, key, prefs, context, member, alerts, memberCount)
    }
    val state = member.value?.optString("state") ?: ""
    LaunchedEffect(key.value, state, resumeCount) {
        watchMemberState(state, key, member, context, serviceStatus)
    }
    val approved = key.value.length > 0 && member.value != null && state == "approved"
    val openAlerts = alerts.value.filterTo(ArrayList()) { it.optJSONObject("closed") == null }
    val othersAlerts = openAlerts.filter { !it.optBoolean("mine") }
    val ids = othersAlerts.map { it.optString("id") }
    val seen = remember { mutableStateOf<Set<String>>(emptySet()) }
    // The effect restarts whenever the list of open alerts from other members changes; the
    // remembered seen set lets trackNewAlerts tell new ids from known ones.
    LaunchedEffect(ids) { trackNewAlerts(ids, seen, tab) }
    val appNotifications = member.value != null && member.value!!.optBoolean("notifications") &&
            member.value?.optString("device") == "app"
    // The checks run in order and the first failure gives false; the result is recomputed only
    // when the service status, resume count, app-notification flag or refresh counter changes.
    val ready = remember(serviceStatus.value, resumeCount, appNotifications, refreshes.intValue) {
        if (serviceStatus.value == "no_service") {
            false
        } else if (!(NotificationManagerCompat.from(context).areNotificationsEnabled() && appNotifications &&
                    e0.c_2.D(context))
        ) {
            false
        } else if (!(context.getSystemService(PowerManager::class.java)
                ?.isIgnoringBatteryOptimizations(context.packageName) ?: true)
        ) {
            false
        } else if (e0.c_2.J() && run {
                // When e0.c_2.K returns null the stored autostartDone flag decides instead;
                // readiness also fails when e0.c_2.L returns false, but not when it returns null.
                val opAllowed = e0.c_2.K(context, 10008)?.let { it.toInt() == 0 }
                val autostartMissing = if (opAllowed != null) {
                    !opAllowed
                } else {
                    !context.applicationContext.getSharedPreferences("douar", 0).getBoolean("autostartDone", false)
                }
                autostartMissing || e0.c_2.L(context) == false
            }
        ) {
            false
        } else {
            // The last step needs SMS readiness and at least one of the fine or coarse location
            // permissions; checkSelfPermission returns 0 when granted.
            SmsSupport.isReady(context) &&
                    (context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 ||
                            context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)
        }
    }
    val onLanguageSelected = LanguageSelectedHandler(prefs, scope, activity, key, context, serviceStatus)
    Column(
        Modifier.fillMaxSize().background(Ui.Background).statusBarsPadding().navigationBarsPadding()
    ) {
        // The scroll state is keyed by the tab, so switching tabs starts the new tab at the top.
        val scroll = remember(tab.value) { ScrollState(0) }
        Column(
            Modifier.weight(1f).verticalScroll(scroll).padding(horizontal = 18.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            if (approved) {
                GroupHeader(memberCount.intValue)
            } else {
                WelcomeHeader(onLanguageSelected)
            }
            // The order matters: no key shows joining, a key with no member loaded yet shows an
            // ellipsis, and only an approved member reaches the tabs.
            if (key.value.length == 0) {
                JoinScreen(JoinHandler(key, member, alerts, memberCount, scope, context, prefs))
            } else if (member.value == null) {
                Text("\u2026", color = Ui.Muted)
            } else if (state == "pending") {
                SectionCard { PendingContent(key, member, alerts, memberCount, scope, context, prefs) }
            } else if (state != "approved") {
                SectionCard { StatusContent(context, state, prefs, key, member) }
            } else {
                // Placed inside the approved branch, the startup permission request runs only
                // after approval and each time this branch enters composition.
                StartupPermissionRequest(ServiceCheckAction(scope, context, serviceStatus, 0))
                // Any tab value other than "alerts" or "phone" shows the send tab, which is also
                // the initial value.
                when (tab.value) {
                    "alerts" -> AlertsList(
                        alerts.value,
                        RefreshAction(scope, prefs, context, key, member, alerts, memberCount, 0)
                    )
                    "phone" -> PhoneTab(
                        activity,
                        member.value!!,
                        memberCount.intValue,
                        serviceStatus.value,
                        resumeCount,
                        onLanguageSelected,
                        ServiceCheckAction(scope, context, serviceStatus, 1),
                        CounterAction(0, refreshes),
                        ClearMembershipAction(prefs, key, member, 0)
                    )
                    else -> SendTab(
                        member.value!!,
                        openAlerts,
                        ready,
                        StateSetter(tab, 1),
                        AlertSentAction(scope, prefs, context, key, member, alerts, memberCount, tab)
                    )
                }
            }
        }
        // The bottom tabs are drawn outside the scrolling column so they stay fixed below the
        // content.
        if (approved) {
            BottomTabs(tab.value, openAlerts.size, ready, StateSetter(tab, 0))
        }
    }
}

fun readInt(parcel: Parcel, position: Int): Int {
    // The field must be exactly 4 bytes; readInt then consumes those bytes as the value.
    enforceSize(parcel, position, 4)
    return parcel.readInt()
}

@Composable
fun StartupPermissionRequest(onGranted: () -> Unit) {
    val context = LocalContext.current
    val prefs = remember { AppPrefs(context) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResult(onGranted, 0))
    // The Unit key runs the request once each time this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) { requestPermissionOnStart(prefs, launcher) }
}

// Reads a field size from the header, or from the next int when the header holds the 0xFFFF marker.
fun readSize(parcel: Parcel, position: Int): Int {
    // Only when the upper 16 bits are all ones does the size live in the next int. Header
    // 0x00080003 gives size 8 with nothing more read; header 0xFFFF0003 reads the size from the
    // following int and moves the cursor past it.
    if ((position and 0xffff.inv()) != -65536) {
        return (position shr 16) and 0xFFFF
    }
    return parcel.readInt()
}

@Composable
fun ActionBanner(color: Color, text: String, onClick: () -> Unit) {
    Text(
        text,
        clipTo(Modifier.fillMaxWidth(), RoundedCornerShape(14.dp))
            .background(color)
            .clickable(onClick = CallbackAction(onClick, 0))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold
    )
}

fun convertToPx(size: Long, contextFontSize: Float, density: H0.b_2): Float {
    // The type taken from size by H0.m_2.b picks one of two branches; any other type returns NaN.
    val type = H0.m_2.b(size)
    val factor: Float
    if (H0.n_2.a(type, 4294967296L)) {
        // In the first branch, when density.n() is at most 1.05 the result is density.K(size)
        // directly; above that the value is rescaled relative to contextFontSize.
        if (!(density.n() > 1.05)) {
            return density.K(size)
        }
        val contextSize = density.X(contextFontSize)
        // factor is the ratio of the size's value to the value of contextFontSize after density.X,
        // so the product below scales contextFontSize by that ratio.
        factor = H0.m_2.c(size) / H0.m_2.c(contextSize)
    } else {
        if (!H0.n_2.a(type, 8589934592L)) {
            return Float.NaN
        }
        // In the second branch the value is a plain multiplier: a value of 1.5 with
        // contextFontSize 16 gives 24.
        factor = H0.m_2.c(size)
    }
    return factor * contextFontSize
}

@Composable
fun SectionCard(background: Color = Color.White, content: @Composable () -> Unit) {
    // The clip and border share one rounded shape so the background does not spill past the border
    // corners; the padding sits inside both.
    Column(
        clipTo(Modifier.fillMaxWidth(), RoundedCornerShape(18.dp))
            .background(background)
            .border(1.dp, Color(0xFFE4E0D3), RoundedCornerShape(18.dp))
            .padding(18.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        content()
    }
}

fun applyColorSpan(span: Spannable, color: Long, start: Int, end: Int) {
    // A color of exactly 16L adds no span; any other packed value is converted to an ARGB int.
    if (color != 16L) {
        span.setSpan(ForegroundColorSpan(Color(color.toULong()).toArgb()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

@Composable
fun CheckRow(checked: Boolean, label: String, onCheckedChange: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = ToggleAction(onCheckedChange, checked)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked, onCheckedChange)
        Text(label, fontSize = 15.sp)
    }
}

fun applyTextSizeSpan(span: Spannable, attributes: Long, density: H0.b_2, start: Int, end: Int) {
    val type = H0.m_2.b(attributes)
    // The type tag from H0.m_2.b picks the span: the first tag gives an absolute size in pixels,
    // rounded, and the second a size relative to the surrounding text; any other tag adds no span.
    if (H0.n_2.a(type, 4294967296L)) {
        span.setSpan(
            AbsoluteSizeSpan(density.K(attributes).roundToInt(), false),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    } else if (H0.n_2.a(type, 8589934592L)) {
        span.setSpan(
            RelativeSizeSpan(H0.m_2.c(attributes)),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

@Composable
fun WelcomeHeader(onLanguageSelected: (String) -> Unit) {
    val context = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LanguagePicker(onLanguageSelected)
        Text(
            "\ud83d\udce3 " + context.getString(R.string.app_name),
            color = Ui.Primary,
            fontSize = 28.sp,
            fontWeight = FontWeight.ExtraBold
        )
        Text(context.getString(R.string.tagline), color = Ui.Muted)
    }
}

fun pushIntArgument(analyzedMethod: F.D_2, index: Int, value: Int) {
    // Each argument index owns one bit of the int mask i, which records whether an int argument
    // has already been pushed; Kotlin takes shift counts modulo 32.
    val bit: Int = 1 shl index
    val pushed = analyzedMethod.i
    // A repeat push for the same index calls E.d_2.Q with the argument named by q0().b(index).
    if ((pushed and bit) != 0) {
        E.d_2.Q("Already pushed argument " + analyzedMethod.q0().b(index))
    }
    analyzedMethod.i = bit or pushed
    // The slot is counted from f minus q0().a, so index 0 lands at that base and the rest follow
    // in order.
    analyzedMethod.e[analyzedMethod.f - analyzedMethod.q0().a + index] = value
}

@Composable
fun LanguagePicker(onLanguageSelected: (String) -> Unit) {
    val context = LocalContext.current
    val current = remember {
        // The saved language is accepted only when it is one of the four known codes; a missing or
        // unknown value falls back to "ar". It is read once and not read again while this picker
        // stays composed.
        val saved = context.applicationContext.getSharedPreferences("douar", 0).getString("lang", "ar")
        (if (listOf("ar", "fr", "en", "es").contains(saved)) saved else null) ?: "ar"
    }
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for ((code, label) in Languages.options) {
            val selected = code == current
            Text(
                label,
                clipTo(Modifier, RoundedCornerShape(50))
                    .background(if (selected) Ui.Primary else Color.White)
                    .border(1.dp, Ui.Primary, RoundedCornerShape(50))
                    .clickable(enabled = !selected, onClick = SelectAction(1, code, onLanguageSelected))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                color = if (selected) Color.White else Ui.Primary,
                fontSize = 15.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.SemiBold
            )
        }
    }
}

fun pushObjectArgument(analyzedMethod: F.D_2, index: Int, value: Any?) {
    // Same bookkeeping as pushIntArgument, but with the object mask j, the g array and the base h
    // minus q0().b.
    val bit: Int = 1 shl index
    val pushed = analyzedMethod.j
    if ((pushed and bit) != 0) {
        E.d_2.Q("Already pushed argument " + analyzedMethod.q0().c(index))
    }
    analyzedMethod.j = bit or pushed
    analyzedMethod.g[analyzedMethod.h - analyzedMethod.q0().b + index] = value
}

@Composable
fun BottomTabs(selected: String, alertCount: Int, ready: Boolean, onSelect: (String) -> Unit) {
    val context = LocalContext.current
    // A one-pixel-high box drawn before the row forms the divider above the tabs.
    Box(Modifier.fillMaxWidth().height(1.dp).background(Color(0xFFE4E0D3)))
    Row(
        Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        val tabs = listOf(
            Triple("send", "\ud83c\udd98", R.string.tab_send),
            Triple("alerts", "\ud83d\udccb", R.string.tab_alerts),
            Triple("phone", "\ud83d\udcf1", R.string.tab_phone)
        )
        for ((tab, icon, label) in tabs) {
            val isSelected = selected == tab
            Column(
                clipTo(Modifier.weight(1f), RoundedCornerShape(16.dp))
                    .background(if (isSelected) Ui.SuccessBackground else Color.Transparent)
                    .clickable(onClick = SelectAction(0, tab, onSelect))
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box {
                    Text(icon, fontSize = 24.sp)
                    // Only the alerts tab shows a count, and only when it is above 0; the phone
                    // tab shows "!" while the device is not ready. Any other tab, or the same tabs
                    // without those conditions, shows no badge.
                    val badge = if (tab == "alerts" && alertCount > 0) {
                        alertCount.toString()
                    } else if (tab == "phone" && !ready) {
                        "!"
                    } else {
                        null
                    }
                    if (badge != null) {
                        // offset moves the badge up and to the end of the icon, so it overlaps the
                        // corner without changing the icon's layout size.
                        Box(
                            clipTo(
                                Modifier.align(Alignment.TopEnd).offset(10.dp, (-4).dp).size(20.dp),
                                CircleShape
                            ).background(Ui.Red),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(badge, color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
                Text(
                    context.getString(label),
                    color = if (isSelected) Ui.Primary else Ui.Muted,
                    fontSize = 13.sp,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.SemiBold
                )
            }
        }
    }
}

fun skipField(parcel: Parcel, position: Int) {
    // Skips a field without decoding it: readSize may consume an extended size int, and the cursor
    // then jumps by the field size.
    val c: Int = readSize(parcel, position)
    parcel.setDataPosition(parcel.dataPosition() + c)
}

fun packFloats(xValue: Float, yValue: Float): Long {
    // x fills the high 32 bits and y the low 32; the mask on y drops the sign extension so a
    // negative y cannot overwrite x's bits. packFloats(1f, 2f) gives 0x3F80000040000000.
    return (java.lang.Float.floatToRawIntBits(xValue).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(yValue).toLong() and 0xFFFFFFFFL)
}

fun throwIllegalArgument(arg: String) {
    throw IllegalArgumentException(arg)
}

@Composable
fun PhoneTab(
    activity: MainActivity,
    member: JSONObject,
    memberCount: Int,
    serviceStatus: String,
    resumeCount: Int,
    onLanguageSelected: (String) -> Unit,
    onRecheck: () -> Unit,
    onRefresh: () -> Unit,
    onLeave: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The leave dialog shows while this flag is true; the text button sets it through StateAction
    // and dismissing the dialog clears it.
    val showDialog = remember { mutableStateOf(false) }
    SectionCard { MemberSummary(member, context, memberCount) }
    SetupChecklist(activity, member, serviceStatus, resumeCount, onRecheck, onRefresh)
    SectionCard { InfoContent(context, 1) }
    SectionCard { LanguageSettings(context, onLanguageSelected, 2) }
    TextButton(onClick = StateAction(showDialog, 2)) { LabelContent(context, 12) }
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = StateAction(showDialog, 3),
            confirmButton = { ConfirmLeaveButton(showDialog, onLeave, scope, context) },
            dismissButton = { DismissButton(showDialog, context) },
            text = { InfoContent(context, 2) }
        )
    }
}

// Converts an unsigned 64-bit value to a double.
fun unpackToDouble(size: Long): Double {
    return (size ushr 11).toDouble() * 2048 + (size and 0x7ffL)
}

@Composable
fun SetupChecklist(
    activity: MainActivity,
    member: JSONObject,
    serviceStatus: String,
    resumeCount: Int,
    onRecheck: () -> Unit,
    onRefresh: () -> Unit
) {
    val context = LocalContext.current
    val prefs = remember { AppPrefs(context) }
    val scope = rememberCoroutineScope()
    val testResult = remember { mutableStateOf("") }
    // Keyed by the resume count, the last test time is read again from preferences whenever the
    // activity resumes.
    val lastTest = remember(resumeCount) { mutableStateOf(prefs.prefs.getLong("lastTest", 0L)) }
    val autostartDone = remember { mutableStateOf(prefs.prefs.getBoolean("autostartDone", false)) }
    val expanded = remember { mutableStateOf(false) }
    val permissionsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), PermissionsResult(onRecheck, onRefresh))
    val locationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResult(onRefresh, 1))
    val smsLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), PermissionResult(onRefresh, 2))
    val appNotifications = member.optBoolean("notifications") && member.optString("device") == "app"
    val autostart = autostartDone.value
    // The list is rebuilt only when one of these four keys changes; permission and settings
    // results reach the screen through onRefresh and onRecheck.
    val items = remember(serviceStatus, resumeCount, appNotifications, autostart) {
        buildList(10) {
            add(
                ChecklistItem(
                    serviceStatus != "no_service",
                    R.string.check_push_service,
                    CallbackAction(onRecheck, 1),
                    if (serviceStatus == "no_service") context.getString(R.string.check_no_service_note) else ""
                )
            )
            add(
                ChecklistItem(
                    NotificationManagerCompat.from(context).areNotificationsEnabled(),
                    R.string.check_notifications,
                    LauncherAction(context, permissionsLauncher, 1)
                )
            )
            add(ChecklistItem(appNotifications, R.string.check_push_linked, CallbackAction(onRecheck, 2)))
            add(ChecklistItem(e0.c_2.D(context), R.string.check_full_screen, SettingsAction(context, 1)))
            val powerManager = context.getSystemService(PowerManager::class.java)
            // As in MainScreen, a missing PowerManager counts as battery optimisation being
            // ignored.
            val batteryIgnored = powerManager?.isIgnoringBatteryOptimizations(context.packageName) ?: true
            add(ChecklistItem(batteryIgnored, R.string.check_battery, BatterySettingsAction(this, context)))
            if (e0.c_2.J()) {
                val opAllowed = e0.c_2.K(context, 10008)?.let { it.toInt() == 0 }
                // When e0.c_2.K returns null this item falls back to the stored autostartDone
                // flag.
                add(ChecklistItem(opAllowed ?: autostartDone.value, R.string.confirm_contacts, SettingsAction(context, 3)))
            }
            if (e0.c_2.J()) {
                val allowed = e0.c_2.L(context)
                // The lock screen item is added only when e0.c_2.L returns a value; null leaves it
                // out of the list.
                if (allowed != null) {
                    add(
                        ChecklistItem(
                            allowed,
                            R.string.check_lock_screen,
                            SettingsAction(context, 4),
                            if (allowed) "" else context.getString(R.string.check_lock_screen_note)
                        )
                    )
                }
            }
            val smsReady = SmsSupport.isReady(context)
            add(
                ChecklistItem(
                    smsReady,
                    R.string.check_sms,
                    LauncherAction(context, smsLauncher, 0),
                    if (SmsSupport.isReady(context)) "" else context.getString(R.string.check_sms_note)
                )
            )
            // Either location permission marks the item done, the same rule MainScreen uses for
            // readiness.
            val locationGranted = context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0 ||
                    context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0
            add(ChecklistItem(locationGranted, R.string.check_location, PermissionLauncherAction(locationLauncher, 0)))
            val notificationManager = context.getSystemService(NotificationManager::class.java)
            // A missing NotificationManager counts as access not granted.
            val policyAccess = notificationManager?.isNotificationPolicyAccessGranted ?: false
            add(ChecklistItem(policyAccess, R.string.check_dnd, SettingsAction(context, 0)))
        }
    }
    // The last entry is optional and does not count towards completion.
    val allDone = items.dropLast(1).all { it.done }
    // The card turns from the warning colour to the success colour only when allDone is true.
    SectionCard(if (allDone) Ui.SuccessBackground else Ui.WarningBackground) {
        ChecklistContent(context, allDone, items, expanded, prefs, onRefresh, autostartDone)
    }
    SectionCard { TestNotificationSection(context, prefs, scope, lastTest, appNotifications, testResult) }
}

fun readObjectHeader(parcel: Parcel): Int {
    // The object header carries both the marker, in its low 16 bits, and the object size.
    val header: Int = parcel.readInt()
    val parcelEnd: Int = readSize(parcel, header)
    val dataPosition: Int = parcel.dataPosition()
    // Int.toChar keeps only the low 16 bits, so only those bits are compared with the expected
    // marker.
    if (header.toChar() != '\u4f45') {
        throw SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
    }
    val finishPos: Int = parcelEnd + dataPosition
    // A finish position below the start catches sizes that wrapped past Int.MAX_VALUE, and the
    // upper bound keeps the object inside the parcel's data; the returned end is later passed to
    // enforceParcelEnd.
    if (finishPos < dataPosition || finishPos > parcel.dataSize()) {
        throw SafeParcelReader.ParseException("Size read is invalid start=$dataPosition end=$finishPos", parcel)
    }
    return finishPos
}

@Composable
fun SendTab(
    member: JSONObject,
    openAlerts: ArrayList<JSONObject>,
    ready: Boolean,
    onSelectTab: (String) -> Unit,
    onSent: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val selectedType = remember { mutableStateOf("") }
    val details = remember { mutableStateOf("") }
    val status = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val currentLocation = remember { mutableStateOf<Location?>(null) }
    val chosenLocation = remember { mutableStateOf<Location?>(null) }
    val locating = remember { mutableStateOf(false) }
    val locationRequests = remember { mutableIntStateOf(0) }
    val chosenPlace = remember { mutableStateOf<Deferred<Location?>?>(null) }
    // Each permission result increments locationRequests, and that restarts the LaunchedEffect
    // below, so the location is loaded again.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), RequestCounter(0, locationRequests))
    LaunchedEffect(locationRequests.intValue) { loadLocation(context, currentLocation, locating) }
    // An open alert adds a red banner that sends the user to the alerts tab; a device that is not
    // ready adds a second banner that leads to the phone tab.
    if (!openAlerts.isEmpty()) {
        ActionBanner(Ui.Red, context.getString(R.string.banner_alert_open), TabAction(0, onSelectTab))
    }
    if (!ready) {
        ActionBanner(Color(0xFFB07A12), context.getString(R.string.banner_not_ready), TabAction(1, onSelectTab))
    }
    SectionCard { AlertTypeForm(context, selectedType, status) }
    SectionCard { LocationSection(context, launcher, chosenLocation, currentLocation, locating, locationRequests) }
    SectionCard { DetailsField(context, details, 1) }
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Ui.ButtonRow(
            selectedType.value.length > 0,
            context.getString(if (selectedType.value.length == 0) R.string.sos_choose_type else R.string.sos_hold),
            context.getString(R.string.sos_keep_holding),
            PickLocationAction(context, scope, chosenLocation, chosenPlace, 1),
            SendAlertAction(
                scope, selectedType, details, context, onSent, member, status, error, chosenLocation,
                chosenPlace, currentLocation
            )
        )
        // The status line turns red whenever an error text is set, and only then is the extra
        // error action offered.
        if (status.value.length > 0) {
            Text(
                status.value,
                Modifier.fillMaxWidth(),
                color = if (error.value.length > 0) Ui.Red else Ui.Primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        if (error.value.length > 0) {
            OutlinedButton(onClick = ContextAction(context, 1, error)) { LabelContent(context, 22) }
        }
    }
}

fun enforceSize(parcel: Parcel, position: Int, size: Int) {
    val parcelEnd: Int = readSize(parcel, position)
    // The check uses the size from the header, or from the extended size int when readSize reads
    // one. Expecting 4 when the header says 8 throws "Expected size 4 got 8 (0x8)".
    if (parcelEnd != size) {
        throw SafeParcelReader.ParseException(
            "Expected size " + size + " got " + parcelEnd + " (0x" + Integer.toHexString(parcelEnd) + ")",
            parcel
        )
    }
}

@Composable
fun StepHeader(number: String, title: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            clipTo(Modifier.size(28.dp), CircleShape).background(Ui.Primary),
            contentAlignment = Alignment.Center
        ) {
            Text(number, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.width(10.dp))
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun GroupHeader(memberCount: Int) {
    val context = LocalContext.current
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(
            clipTo(Modifier.size(46.dp), CircleShape).background(Ui.Primary),
            contentAlignment = Alignment.Center
        ) {
            Text("\ud83d\udce3", fontSize = 22.sp)
        }
        Spacer(Modifier.width(12.dp))
        Column {
            Text(
                context.getString(R.string.app_name),
                color = Ui.Primary,
                fontSize = 22.sp,
                fontWeight = FontWeight.ExtraBold
            )
            // The member count goes into the count_goal string as its format argument.
            Text(context.getString(R.string.count_goal, memberCount), color = Ui.Muted, fontSize = 13.sp)
        }
    }
}

@Composable
fun JoinScreen(onJoined: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mode = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    SectionCard { InfoContent(context, 4) }
    // An empty mode shows the two entry buttons, which set the mode to "code" or "join"; those two
    // modes show JoinForm variants 0 and 1, and any other value shows nothing below the info card.
    when (mode.value) {
        "" -> {
            Button(
                onClick = StateAction(mode, 0),
                modifier = Modifier.fillMaxWidth().height(58.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Ui.Primary)
            ) { LabelContent(context, 23) }
            OutlinedButton(
                onClick = StateAction(mode, 1),
                modifier = Modifier.fillMaxWidth().height(54.dp)
            ) { LabelContent(context, 24) }
        }
        "code" -> SectionCard { JoinForm(context, code, scope, onJoined, busy, mode, 0) }
        "join" -> SectionCard { JoinForm(context, code, scope, onJoined, busy, mode, 1) }
        else -> {}
    }
}

suspend fun loadMembership(
    prefs: AppPrefs,
    context: Context,
    key: MutableState<String>,
    member: MutableState<JSONObject?>,
    alerts: MutableState<List<JSONObject>>,
    memberCount: MutableIntState,
    fresh: Boolean
) {
    // A missing or empty saved key stops the load before any request; the key is read from
    // preferences, not from the key state.
    val savedKey = prefs.prefs.getString("key", "")
    if ((savedKey ?: "").length == 0) return
    // The fresh flag adds a fresh parameter to the query and also turns on the roster and
    // pending-message steps below.
    val query = "?me=1" + (if (fresh) "&fresh=1" else "")
    val response = withContext(Dispatchers.IO) { Api.get(context, query) }
    if (response.code != 200) {
        // Only a 404 drops the membership: preferences are cleared and the key and member states
        // reset, which sends MainScreen back to the join screen. Other failures leave the state as
        // it was.
        if (response.code == 404) {
            prefs.clear()
            key.value = ""
            member.value = null
        }
        return
    }
    val body = response.body
    member.value = body.optJSONObject("member")
    alerts.value = toJsonObjectList(body.optJSONArray("alerts"))
    memberCount.intValue = body.optInt("members")
    // Without fresh, or when the member is not approved, only the member, alerts and count are
    // updated.
    if (!fresh) return
    if (member.value?.optString("state") != "approved") return
    // The roster response is not checked for status; a missing "members" array leaves the stored
    // roster as it was.
    val roster = withContext(Dispatchers.IO) { Api.get(context, "?roster=1") }.body.optJSONArray("members")
    if (roster != null) {
        context.applicationContext.getSharedPreferences("douar_sms", 0).edit()
            .putString("roster", roster.toString()).apply()
    }
    val pendingJson = context.applicationContext.getSharedPreferences("douar_sms", 0).getString("pending", null)
    // A stored pending entry that does not parse as JSON is treated as absent.
    val pending = if (pendingJson != null) runCatching { JSONObject(pendingJson) }.getOrNull() else null
    if (pending == null) return
    val sent = withContext(Dispatchers.IO) { Api.post(context, pending) }
    // The pending entry is removed only on a 200 response, so after any other result it stays
    // stored for the next fresh load.
    if (sent.code == 200) {
        context.applicationContext.getSharedPreferences("douar_sms", 0).edit().remove("pending").apply()
    }
}

suspend fun checkService(context: Context, status: MutableState<String>, force: Boolean) {
    // The status call runs on the IO dispatcher and the result is written back to the state after
    // it returns.
    status.value = withContext(Dispatchers.IO) { Api.serviceStatus(context, force) }
}

// Waits until every pointer of a press event is down and unconsumed.
suspend fun awaitPress(scope: g0.B_2): Any? {
    var event = scope.b(g0.k_2.Main)
    while (true) {
        val pointerEvent = event as g0.j_2
        // Events whose type bits do not meet 0x42 are skipped, and the loop waits for the next
        // event on the Main pass.
        if ((pointerEvent.b and 0x42) != 0) {
            val changes = pointerEvent.a as List<*>
            var allDown = true
            for (i in 0 until changes.size) {
                val change = changes[i] as g0.t_2
                // A single change with b() true, h set or d clear rejects the whole event.
                if (change.b() || change.h || !change.d) {
                    allDown = false
                    break
                }
            }
            if (allDown) {
                // Only the first change is returned, though every change in the event passed the
                // check.
                return changes[0]
            }
        }
        event = scope.b(g0.k_2.Main)
    }
}

fun checkIndex(index: Int, size: Int) {
    // Valid positions run from 0 to size minus 1, so index 3 with size 3 throws.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkPosition(index: Int, size: Int) {
    // Unlike checkIndex this allows index equal to size, the position just past the end, so index
    // 3 with size 3 passes.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkRange(start: Int, end: Int, size: Int) {
    // Bounds are checked first and order second: start 2, end 5 with size 4 throws
    // IndexOutOfBounds, while start 3, end 1 with size 4 throws IllegalArgument.
    if (start < 0 || end > size) {
        throw IndexOutOfBoundsException("fromIndex: $start, toIndex: $end, size: $size")
    }
    if (start > end) {
        throw IllegalArgumentException("fromIndex: $start > toIndex: $end")
    }
}

fun clipTo(modifier: Modifier, shape: Shape): Modifier {
    // Applying the shape through a clipping graphics layer means everything chained after it, such
    // as a background or a click ripple, is cut to the shape.
    return modifier.graphicsLayer(shape = shape, clip = true)
}

fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
    return when {
        // Identical references, including two nulls, compare equal; otherwise null sorts before
        // any value, and two non-null values use a's compareTo.
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> a.compareTo(b)
    }
}
