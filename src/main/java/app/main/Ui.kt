/*
 * Holds the app's fixed colours and forwards time formatting and the status card to SosUiKt.
 * Kotlin callers use plain parameters, and Ui supplies the composer and changed-flags argument
 * that SosStatusCard takes.
 */
package app.main

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.alert.SosUiKt

/** The app's colours (the theme in SosUiKt.SosIcon uses the same primary and background). */
object Ui {
    /**
     * Each value is 0xAARRGGBB with alpha FF, so every colour here is fully opaque.
     */
    val Primary = Color(0xFF1F5C3A)
    val Red = Color(0xFFB4442F)
    val Muted = Color(0xFF6F7D73)
    val Green = Color(0xFF2E7D32)
    val Background = Color(0xFFFAF6EC)
    val SuccessBackground = Color(0xFFE7EFE2)
    val WarningBackground = Color(0xFFFDF3F1)

    fun formatTime(context: Context, iso: String): String = SosUiKt.formatTimeAgo(context, iso)

    @Composable
    fun ButtonRow(enabled: Boolean, label: String, confirmedLabel: String, onStart: () -> Unit, onDone: () -> Unit) {
        // Passes the composer from composer() and a changed mask of 0, which marks every argument
        // as unknown, so the card compares them itself.
        SosUiKt.SosStatusCard(enabled, label, confirmedLabel, onStart, onDone, composer() as E.p_2, 0)
    }
}
