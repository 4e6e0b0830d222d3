@file:JvmName("I_2")

package B

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** lightColorScheme with the given colours; the rest take their defaults. */
@JvmName("c")
fun c(
    primary: Color, onPrimary: Color, secondary: Color, background: Color, onBackground: Color, surface: Color, onSurface: Color,
    error: Color, mask: Int
): ColorScheme = lightColorScheme(
    primary = primary, onPrimary = onPrimary, secondary = secondary, background = background, onBackground = onBackground,
    surface = surface, onSurface = onSurface, error = error
)
