/*
 * style builds a TextStyle with only font size, weight and letter spacing set; every other
 * property keeps TextStyle's default.
 */
@file:JvmName("TextStyles")

package v0

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

@JvmName("style")
fun style(fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit) =
    TextStyle(fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing)
