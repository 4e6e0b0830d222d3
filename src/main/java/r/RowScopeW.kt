package r

import androidx.compose.foundation.layout.RowScope

/** The real RowScope handed to Button content, under the name the Java content casts to. */
class RowScopeW(override val real: RowScope) : N_2, Q.Wrapper, RowScope by real
