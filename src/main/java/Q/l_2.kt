package Q

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier. */
class l_2 private constructor() : o_2, Wrapper, Modifier by Modifier {
    override val real: Any get() = Modifier
    override fun e(other: Modifier): o_2 = wrap(unwrap(other))

    companion object {
        @JvmField
        val a = l_2()
    }
}
