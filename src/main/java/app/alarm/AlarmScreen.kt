/*
 * Renders the alarm screen from a string map and reacts when the alert is closed elsewhere. It
 * collects the shared set of closed ids from AlarmNotifier.NOTIFICATION_SCOPE. Whenever this id's
 * closed state changes, two effects run: one hands the new state to StoreSessionJob, and the other
 * calls onDismiss once closed is true. Each button's action is a separate task object built from
 * the context, id, kind and data. The reply state goes to NavigateTask and AlertTask, and once it
 * holds coming or cant, the reply buttons give way to a status line. stopAlarm forwards to
 * AlarmNotifier.dismissAlarm.
 */
package app.alarm

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.alert.ActionTask
import app.alert.AlarmNotifier
import app.alert.AlertTask
import app.alert.ButtonContent
import app.alert.DynamicButtonContent
import app.alert.LocationHelper
import app.alert.NavigateTask
import app.alert.NotifyAndOpenAction
import app.alert.SosUiKt
import app.alert.StoreSessionJob
import app.main.Ui
import com.brimeren.douar.R
import kotlinx.coroutines.CoroutineScope

/**
 * The full-screen alarm. data holds the push or SMS fields as strings: kind, id, type, name,
 * place, note, phone, lat, lon, at. A real alarm ("alarm") offers the replies, a call, the map,
 * silence and opening the app; a test or drill only needs to be acknowledged. The screen closes
 * itself (onDismiss) once the alert is closed elsewhere.
 */
@Composable
fun AlarmScreen(data: Map<String, String>, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // The U2.e_2 is remembered per coroutine scope, so the same one reaches the tasks on every
    // recomposition. Its context is the composition scope's, which is cancelled when AlarmScreen
    // leaves the composition.
    val scope = remember(coroutineScope) { U2.e_2(coroutineScope.coroutineContext) }
    // Missing fields become empty strings, so later checks test length rather than null.
    val id = data["id"] ?: ""
    val kind = data["kind"] ?: ""
    // A missing or non-numeric value gives null, so "31.5" becomes 31.5 and "abc" becomes null.
    // The distance line and the map button depend on both values being present.
    val lat = data["lat"]?.toDoubleOrNull()
    val lon = data["lon"]?.toDoubleOrNull()
    val phone = data["phone"] ?: ""
    // "" until this member answers here: then "coming" or "cant".
    val reply = remember(id) { E.d0_2.of(mutableStateOf("")) }
    // Reuses onDismiss when it is already an F2.a_2 and otherwise wraps a call to it. It is
    // remembered per onDismiss, so the tasks keep the same object across recompositions.
    val dismiss = remember(onDismiss) { onDismiss as? F2.a_2 ?: F2.a_2 { onDismiss() } }
    val closedIds = AlarmNotifier.NOTIFICATION_SCOPE.collectAsState()
    // closed is recomputed on each new value of the shared set and is true only while this id is
    // in it.
    val closed = (closedIds.value as Set<*>).contains(id)
    // A closed alert stops ringing and its screen goes away.
    LaunchedEffect(closed, block = StoreSessionJob(closed, context, id, kind, data, null) as suspend CoroutineScope.() -> Unit)
    // A separate effect with the same key. When closed becomes true it calls onDismiss once, and
    // later recompositions with closed still true do not restart it.
    LaunchedEffect(closed) {
        if (closed) onDismiss()
    }
    // Tests and drills get the Primary background and only an acknowledge button. Any other kind,
    // including an empty one, is treated as a real alarm on red.
    val passive = kind == "test" || kind == "drill"
    // The bar paddings come before verticalScroll, so the scrolling area sits clear of the status
    // and navigation bars. The later padding is applied inside the scroll and moves with the
    // content.
    Column(
        Modifier.fillMaxSize()
            .background(if (passive) Ui.Primary else Ui.Red)
            .statusBarsPadding()
            .navigationBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 22.dp, vertical = 18.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // A drill title joins the drill heading and the alarm type with a middle dot. Any kind
        // other than test or drill shows the type label alone.
        val title = when (kind) {
            "test" -> context.getString(R.string.alarm_test_title)
            "drill" -> context.getString(R.string.alarm_drill_title) + " \u00b7 " + AlarmNotifier.describeKind(context, data["type"])
            else -> AlarmNotifier.describeKind(context, data["type"])
        }
        Text(title, color = Color.White, fontSize = 32.sp, fontWeight = FontWeight.ExtraBold, lineHeight = 38.sp)
        val at = data["at"] ?: ""
        // The time line appears only when at is present, and SosUiKt.formatTimeAgo does the
        // formatting.
        if (at.length > 0) {
            Text(SosUiKt.formatTimeAgo(context, at), color = Color(0xFFFFE0D8), fontSize = 15.sp)
        }
        if (passive) {
            Text(context.getString(R.string.alarm_passive_body), color = Color.White, fontSize = 18.sp)
            // This is the only action for a test or drill. It uses the same NotifyAndOpenAction
            // arguments as the open button further down, under a different label.
            Button(
                onClick = NotifyAndOpenAction(dismiss, context, id, kind, data),
                modifier = Modifier.fillMaxWidth().height(64.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Ui.Primary)
            ) { Label(ButtonContent(context, 0)) }
            // Ends the Column content here, so a test or drill shows none of the fields, replies
            // or extra buttons below.
            return@Column
        }
        // Name, place and note each get a line only when non-empty, each with its own leading
        // symbol.
        val name = data["name"] ?: ""
        if (name.length > 0) {
            Text("\ud83d\udc64 " + name, color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
        val place = data["place"] ?: ""
        if (place.length > 0) {
            Text("\ud83c\udfe0 " + place, color = Color.White, fontSize = 18.sp)
        }
        val note = data["note"] ?: ""
        if (note.length > 0) {
            Text("\ud83d\udcdd " + note, color = Color.White, fontSize = 18.sp)
        }
        // Remembered by coordinates, so the distance is worked out once per lat and lon pair
        // rather than on every recomposition. A null result hides the line.
        val distance = remember(lat, lon) { LocationHelper.formatDistance(context, lat, lon) }
        if (distance != null) {
            Text("\ud83d\udccd " + distance, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        // Until this member replies, the two reply buttons show. Once reply holds coming or cant,
        // a bold status line replaces them; any other value keeps the buttons.
        when (reply.value) {
            "coming" -> Text(context.getString(R.string.you_coming), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            "cant" -> Text(context.getString(R.string.cant_come), color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            else -> {
                Button(
                    onClick = NavigateTask(scope, lat, lon, reply, context, id, kind, data),
                    modifier = Modifier.fillMaxWidth().height(72.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Ui.Green)
                ) { Label(ButtonContent(context, 1)) }
                OutlinedButton(
                    onClick = AlertTask(scope, reply, context, id, kind, data),
                    modifier = Modifier.fillMaxWidth(),
                    border = BorderStroke(1.5.dp, Color.White)
                ) { Label(ButtonContent(context, 2)) }
            }
        }
        // The call button appears only when a phone number came with the alarm, and its label is
        // built from data too.
        if (phone.length > 0) {
            OutlinedButton(
                onClick = ActionTask(context, 0, data),
                modifier = Modifier.fillMaxWidth(),
                border = BorderStroke(1.5.dp, Color.White)
            ) { Label(DynamicButtonContent(context, data, 0)) }
        }
        // Both coordinates must parse. If either is missing or invalid, the map button is hidden.
        if (lat != null && lon != null) {
            OutlinedButton(
                onClick = AlertTask(context, lat, lon, data, id, kind),
                modifier = Modifier.fillMaxWidth(),
                border = BorderStroke(1.5.dp, Color.White)
            ) { Label(ButtonContent(context, 3)) }
        }
        OutlinedButton(
            onClick = NotifyAndOpenAction(dismiss, context, id, kind, data),
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(1.5.dp, Color.White)
        ) { Label(ButtonContent(context, 4)) }
        // The same action type as the open button, but built through the other constructor, with
        // the context first and an extra 1, and labelled by ButtonContent 5.
        OutlinedButton(
            onClick = NotifyAndOpenAction(context, dismiss, id, kind, data, 1),
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(1.5.dp, Color.White)
        ) { Label(ButtonContent(context, 5)) }
    }
}

/** Draws one of the label contents written as Java lambda classes inside a button. */
@Composable
private fun Label(content: F2.f_2) {
    // Passes 0 as the change flags, so no argument is marked as unchanged for the content.
    content.g(null, E.p_2.wrap(currentComposer), 0)
}

/** Stops this alarm: marks it silenced, stops the speech, removes the notification. */
fun stopAlarm(context: Context, id: String?, kind: String?, data: Map<String, String>) {
    // type comes from data rather than from a separate parameter, so a missing type reaches
    // dismissAlarm as null.
    AlarmNotifier.dismissAlarm(context, id, kind, data["type"])
}
