/*
 * Packs the four bounds, widths first, into the long form of Constraints in b. The library rejects
 * negative bounds and a min above its max.
 */
package r;

import androidx.compose.ui.unit.ConstraintsKt;

/** BoxWithConstraintsScope; b is the constraints. */
public final class q_2 {
    public final long b;

    public q_2(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        b = ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
