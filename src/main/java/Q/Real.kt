@file:JvmName("Real")

package Q

import androidx.compose.ui.Modifier

/** A project-named wrapper around a real Compose object; shims hand the real one on to the library. */
interface Wrapper {
    val real: Any
}

@Suppress("UNCHECKED_CAST")
fun <T> unwrap(value: T): T = if (value is Wrapper) value.real as T else value

fun wrap(modifier: Modifier): o_2 = modifier as? o_2 ?: ModW(modifier)

class ModW(override val real: Modifier) : o_2, Wrapper, Modifier by real {
    override fun e(other: Modifier): o_2 = wrap(real.then(unwrap(other)))
    override fun equals(other: Any?) = real == unwrap(other)
    override fun hashCode() = real.hashCode()
}
