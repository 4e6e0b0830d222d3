/*
 * Forwards every request unchanged to LocationHelper or support.Dimens. get sends the query with
 * the GET method and no body, and post sends the JSON object.
 */
package app.main

import android.content.Context
import app.alert.ApiResponse
import app.alert.LocationHelper
import org.json.JSONObject

/** The server's requests, blocking: call them on the IO dispatcher. */
object Api {
    fun get(context: Context, query: String): ApiResponse = LocationHelper.sendRequest(context, "GET", query, null)

    fun post(context: Context, body: JSONObject): ApiResponse = LocationHelper.postRequest(context, body)

    /** Links this phone's push token to the member; "no_service" when the phone has no push. */
    fun serviceStatus(context: Context, force: Boolean): String = support.Dimens.syncToken(context, force)
}
