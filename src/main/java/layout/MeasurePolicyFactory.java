package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** RowKt.rowMeasurePolicy. */
public final class MeasurePolicyFactory {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return (MeasurePolicy) r.L_2.a(horizontal, vertical, composer, changed);
    }
}
