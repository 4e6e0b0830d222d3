package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** ColumnKt. */
public final class r_2 {
    public static t_2 a(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer, int changed) {
        return new PolicyW(ColumnKt.columnMeasurePolicy(Q.Real.unwrap(vertical), Q.Real.unwrap(horizontal), composer, changed));
    }
}
