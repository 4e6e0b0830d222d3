/*
 * Returns one map tile as an ImageBitmap, or null whenever reading, downloading or decoding fails.
 * A shared memory cache and a file under the app cache directory are both keyed by zoom-x-y.
 */
package app.alert

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

class TileBitmapLoader(
    private val zoom: Int,
    private val tileX: Int,
    private val tileY: Int,
    private val context: Context
) {
    // Looks in the memory cache, then the tile file on disk, and downloads and stores the tile otherwise.
    suspend operator fun invoke(scope: CoroutineScope): ImageBitmap? {
        // For example, zoom 5, x 17 and y 11 give the key 5-17-11 and the file tiles/5-17-11.jpg.
        val key = "$zoom-$tileX-$tileY"
        (Caches.cache.get(key) as ImageBitmap?)?.let { return it }

        val file = File(context.cacheDir, "tiles/$key.jpg")
        // length() is 0 for a missing file as well as an empty one, so both cases download.
        val data = if (file.length() > 0) {
            file.readBytes()
        } else {
            runCatching {
                // The douar.tiles system property overrides the base URL, and the path orders the
                // coordinates as zoom, tileY, tileX.
                val url = "${System.getProperty("douar.tiles", "https://server.arcgisonline.com/ArcGIS/rest/services/World_Imagery/MapServer/tile")}/$zoom/$tileY/$tileX"
                val conn = (URL(url).openConnection() as HttpURLConnection).apply {
                    connectTimeout = 8000
                    readTimeout = 15000
                    setRequestProperty("User-Agent", "SampleApp/1.5 (+https://sample.example/app)")
                }
                conn.inputStream.use { it.readBytes() }.also { bytes ->
                    file.parentFile?.mkdirs()
                    file.writeBytes(bytes)
                }
            }.getOrNull() ?: return null
        }

        // Undecodable bytes return null before the memory cache is touched.
        val bitmap = BitmapFactory.decodeByteArray(data, 0, data.size) ?: return null
        val asset = bitmap.asImageBitmap()
        Caches.cache.put(key, asset)
        return asset
    }
}
