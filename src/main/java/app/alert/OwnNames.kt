/*
 * Thin Kotlin-facing functions that forward to app.alert classes, so Kotlin callers get ordinary
 * signatures and suspend functions.
 */
package app.alert

import android.content.Context
import android.location.Location
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Names the Kotlin files of this package use for bodies that stand here under other names.

typealias Member = AlertPrefs

internal fun postJsonRequest(context: Context, body: JSONObject): ApiResponse = LocationHelper.postRequest(context, body)

/**
 * Returns a lambda, so the blocking post happens each time the lambda is invoked, not when
 * ActionSender is called.
 */
internal fun ActionSender(context: Context, body: JSONObject): () -> ApiResponse = { LocationHelper.postRequest(context, body) }

internal fun buildAlertMessage(context: Context, type: String, name: String, note: String, location: Location?): String =
    SmsAlerts.buildAlertMessage(context, type, name, note, location)

/**
 * SmsSender is handed the continuation. Whatever value it returns at once, or resumes with later,
 * is cast to Int, so a non-Int result throws ClassCastException.
 */
internal suspend fun smsSender(context: Context, type: String, profile: JSONObject, note: String, location: Location?): Int =
    suspendCoroutineUninterceptedOrReturn<Any?> { SmsSender(context, type, profile, note, location, null).invoke(null, it) } as Int

internal suspend fun loadTile(zoom: Int, x: Int, y: Int, context: Context): ImageBitmap? =
    coroutineScope { TileBitmapLoader(zoom, x, y, context)(this) }
