package r

import Q.Wrapper
import androidx.compose.foundation.layout.PaddingValues

/** PaddingValues. */
interface H_2 : PaddingValues

class PaddingW(override val real: PaddingValues) : H_2, Wrapper, PaddingValues by real
