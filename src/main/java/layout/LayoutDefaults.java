package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Arrangement. */
public final class LayoutDefaults {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
