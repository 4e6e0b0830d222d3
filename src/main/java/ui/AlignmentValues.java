package ui;

import androidx.compose.ui.Alignment;

/** Alignment.Companion. */
public final class AlignmentValues {
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
}
