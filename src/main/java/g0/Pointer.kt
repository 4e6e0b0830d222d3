/*
 * Gives Java code plain fields and methods for pointer events. Each wrapper reads what it needs
 * from the underlying Compose object.
 */
package g0

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** PointerEventPass. */
typealias k_2 = PointerEventPass

/** AwaitPointerEventScope; [b] is awaitPointerEvent. */
interface B_2 {
    suspend fun b(pass: k_2): Any
}

/** PointerEvent: [a] the changes, [b] the event type. */
class j_2(real: PointerEvent) {
    /**
     * Wraps each change once at construction, so the list is a snapshot of the event's changes at
     * that moment.
     */
    @JvmField val a: List<t_2> = real.changes.map { t_2(it) }
    /**
     * Holds the event type's hashCode, not the type itself.
     */
    @JvmField val b: Int = real.type.hashCode()
}

/** PointerInputChange: [a] consume, [b] isConsumed, [d] pressed, [h] previousPressed. */
class t_2(private val real: PointerInputChange) {
    /**
     * d and h are read once at construction, so later changes to the live change are not seen in
     * them.
     */
    @JvmField val d: Boolean = real.pressed
    @JvmField val h: Boolean = real.previousPressed
    /**
     * consume and isConsumed act on the live change, unlike d and h.
     */
    fun a() = real.consume()
    fun b() = real.isConsumed
}
