/*
 * Gathers location helpers for alerts: permission checks, fetching a device fix, formatting
 * distance and compass direction to a point, and JSON requests to a server. formatDistance and
 * getLocationWithTimeout both rely on getLastKnownLocation, which itself needs
 * hasLocationPermission, so without fine or coarse permission they return null. sendRequest never
 * throws; postRequest is its POST shortcut with an empty query.
 */
package app.alert

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.brimeren.douar.R
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlin.math.roundToInt

internal object LocationHelper {
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean {
        // Either grant is enough, so a coarse-only grant still allows location reads.
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun formatDistance(context: Context, locationLatitude: Double?, locationLongitude: Double?): String? {
        if (locationLatitude == null || locationLongitude == null) {
            return null
        }
        // No usable fix yields null rather than a distance from an unknown origin.
        val current = getLastKnownLocation(context) ?: return null
        val target = Location("alert").apply {
            latitude = locationLatitude
            longitude = locationLongitude
        }
        val meters = current.distanceTo(target)
        // Under 1 km the distance is rounded to tens of metres, e.g. 347 m gives 34.7, rounded to
        // 35, so 350; from 1 km up it shows one decimal in kilometres, e.g. 1234 m gives "1.2".
        val distance = if (meters < 1_000f) {
            context.getString(R.string.alert_distance_meters, (meters / 10).roundToInt() * 10)
        } else {
            // Locale.US keeps a dot as the decimal separator whatever the device locale.
            context.getString(R.string.alert_distance_kilometers, String.format(Locale.US, "%.1f", meters / 1_000))
        }
        // bearingTo gives degrees east of north in about -180 to 180; adding 360 and 22.5 then
        // taking modulo 360 makes it positive and shifts sector edges, e.g. -100 becomes 282.5,
        // divided by 45 gives 6, west.
        val sectors = intArrayOf(
            R.string.alert_direction_north,
            R.string.alert_direction_northeast,
            R.string.alert_direction_east,
            R.string.alert_direction_southeast,
            R.string.alert_direction_south,
            R.string.alert_direction_southwest,
            R.string.alert_direction_west,
            R.string.alert_direction_northwest
        )
        // Eight compass sectors of 45 degrees, the first one centred on north.
        val sector = (((current.bearingTo(target) + 360) + 22.5) % 360 / 45).toInt() % sectors.size
        // Below 30 m the direction is left off, leaving only the distance text.
        return if (meters < 30f) distance else "$distance · ${context.getString(sectors[sector])}"
    }

    @JvmStatic
    fun sendRequest(context: Context, method: String, query: String, body: JSONObject?): ApiResponse {
        return try {
            // The base comes from the douar.server system property when set, and query is appended
            // to it as is.
            val connection = URL("${System.getProperty("douar.server", "https://service.example/api")}${query}").openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 40_000
            connection.requestMethod = method
            connection.setRequestProperty("Accept", "application/json")
            // The x-douar-key header is sent only when a non-empty key is stored.
            context.applicationContext.getSharedPreferences("douar", Context.MODE_PRIVATE)
                .getString("key", "")
                .orEmpty()
                .takeIf { it.isNotEmpty() }
                ?.let {
                    connection.setRequestProperty("x-douar-key", it)
                }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            // Codes of 400 and up are read from the error stream, which can be null and then gives
            // empty text.
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            // A body that is not a JSON object becomes an empty object while the HTTP code is
            // kept.
            ApiResponse(code, runCatching { JSONObject(text) }.getOrDefault(JSONObject()))
        } catch (_: Exception) {
            ApiResponse(0, JSONObject())
        }
    }

    @JvmStatic
    fun postRequest(context: Context, body: JSONObject?): ApiResponse = sendRequest(context, "POST", "", body)

    /**
     * Tries a fresh fix bounded by timeout in milliseconds, preferring GPS over the network
     * provider.
     */
    suspend fun getLocationWithTimeout(context: Context, timeout: Long): Location? {
        if (!hasLocationPermission(context)) {
            return null
        }
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return null
        val provider = when {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            else -> null
        }
        // A timeout, a null fix or no enabled provider all lead to the stale-fix fallback below.
        val fresh = provider?.let { withTimeoutOrNull(timeout) { SingleLocationRequestTask(locationManager, it, context) } }
        if (fresh != null) {
            return fresh
        }
        // Fall back to a last known fix that is at most ten minutes old.
        return getLastKnownLocation(context)?.takeIf { System.currentTimeMillis() - it.time < 600_000 }
    }

    @JvmStatic
    fun getLastKnownLocation(context: Context): Location? {
        if (!hasLocationPermission(context)) {
            return null
        }
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return null
        // Among enabled providers, the newest fix by time wins; a provider that throws is skipped,
        // and none yields null.
        return locationManager.getProviders(true)
            .mapNotNull { provider ->
                runCatching { locationManager.getLastKnownLocation(provider) }.getOrNull()
            }
            .maxByOrNull { it.time }
    }
}
