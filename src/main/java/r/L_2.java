package r;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** RowKt. */
public final class L_2 {
    public static M_2 a(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer, int changed) {
        return new PolicyW(RowKt.rowMeasurePolicy(Q.Real.unwrap(horizontal), Q.Real.unwrap(vertical), composer, changed));
    }
}
