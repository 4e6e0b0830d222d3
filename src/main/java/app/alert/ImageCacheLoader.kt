package app.alert

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one tile into the in-memory store. When no tile comes back, its key is
 * dropped from the pending set and the flag is raised.
 */
class ImageCacheLoader(
    private val ctx: Context,
    private val zoom: Int,
    private val tileX: Int,
    private val tilesPerSide: Int,
    private val tick: Int,
    private val mem: MutableMap<String, ImageBitmap>,
    private val memKey: String,
    private val pendingLoad: HashSet<String>,
    private val tileVersion: MutableState<Boolean>,
) {
    /**
     * Kotlin % keeps the dividend's sign, so the second modulo is needed. With 4 tiles per side,
     * tileX -1 gives (-1 + 4) % 4 = 3.
     */
    suspend fun load() {
        // The x index is wrapped into 0 until tilesPerSide
        val tic = withContext(Dispatchers.IO) { loadTile(zoom, (tileX % tilesPerSide + tilesPerSide) % tilesPerSide, tick, ctx) }
        // A loaded tile is stored under memKey, and the key stays in pendingLoad.
        if (tic != null) mem.put(memKey, tic) else { pendingLoad.remove(memKey); tileVersion.value = true }
    }
}
