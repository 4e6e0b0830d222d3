/*
 * unwrap swaps any Wrapper for its real object and returns other values unchanged.
 */
@file:JvmName("Real")

package Q

/** A project-named wrapper around a real Compose object; shims hand the real one on to the library. */
interface Wrapper {
    val real: Any
}

@Suppress("UNCHECKED_CAST")
fun <T> unwrap(value: T): T = if (value is Wrapper) value.real as T else value
