/*
 * Builds KeyboardOptions for Java callers. The JvmName keeps the plain name options, which Kotlin
 * would otherwise mangle, because KeyboardType and KeyboardCapitalization are value classes passed
 * as ints.
 */
@file:JvmName("KeyboardOptionsBridge")

package v

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

@JvmName("options")
fun options(keyboardType: KeyboardType) = KeyboardOptions(keyboardType = keyboardType)

@JvmName("options")
fun options(capitalization: KeyboardCapitalization, keyboardType: KeyboardType) =
    KeyboardOptions(capitalization = capitalization, keyboardType = keyboardType)
