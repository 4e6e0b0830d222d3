package r;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** BoxKt. */
public final class n_2 {
    public static k0.D_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new PolicyW(BoxKt.maybeCachedBoxMeasurePolicy(Q.Real.unwrap(alignment), propagateMinConstraints));
    }
}
