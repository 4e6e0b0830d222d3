package Q

import androidx.compose.ui.Modifier

/** Modifier; [e] is Modifier.then. */
interface o_2 : Modifier {
    fun e(other: Modifier): o_2
}
