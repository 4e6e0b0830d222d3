/*
 * a() returns Modifier.weight(1f) from the row scope with fill set to true, so the child is sized
 * to its whole share of the remaining width.
 */
package r;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** RowScope; a() is Modifier.weight(1f). */
public interface N_2 extends RowScope {
    static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }
}
