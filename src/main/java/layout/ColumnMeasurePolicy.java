package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** ColumnKt.columnMeasurePolicy. */
public final class ColumnMeasurePolicy {
    public static ColumnPolicy columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return (ColumnPolicy) r.r_2.a(vertical, horizontal, composer, changed);
    }
}
