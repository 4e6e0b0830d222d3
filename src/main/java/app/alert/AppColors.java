/*
 * One accent colour, built once at class load; callers read the packed long.
 */
package app.alert;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The green of the "all calm" text, as a packed Compose colour.
 */
public final class AppColors {
    private AppColors() {
    }

    public static final long accent = ColorKt.Color(4281236786L);
}
