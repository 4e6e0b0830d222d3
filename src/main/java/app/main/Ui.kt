package app.main

import androidx.compose.ui.graphics.Color

/** The app's colours (the theme in SosUiKt.SosIcon uses the same primary and background). */
object Ui {
    val Primary = Color(0xFF1F5C3A)
    val Red = Color(0xFFB4442F)
    val Muted = Color(0xFF6F7D73)
    val Green = Color(0xFF2E7D32)
    val Background = Color(0xFFFAF6EC)
    val SuccessBackground = Color(0xFFE7EFE2)
    val WarningBackground = Color(0xFFFDF3F1)
}
