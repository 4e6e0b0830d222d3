/*
 * A single shared instance whose a() always starts a fresh chain from Modifier.Companion, so it
 * returns only the align element and no earlier modifiers.
 */
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScopeInstance; a(alignment) is Modifier.align(alignment). */
public final class a_2 {
    public static final a_2 a = new a_2();

    public Modifier a(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
