/*
 * Holds the light and dark scrim colours of an automatic bar style and picks one by whether the
 * bar is dark. The EdgeToEdge set-up classes read it when colouring the status and navigation
 * bars.
 */
package back;

import kotlin.jvm.functions.Function1;

/** androidx.activity.SystemBarStyle made by auto(lightScrim, darkScrim, detectDarkMode). */
public final class BarStyle {
    /**
     * ARGB colour int used when the bar is not dark.
     */
    public final int lightScrim;
    public final int darkScrim;
    public final Function1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final int getScrim(boolean isDark) {
        // For example, getScrim(true) returns darkScrim and getScrim(false) returns lightScrim.
        return isDark ? darkScrim : lightScrim;
    }

    /** The night mode of an auto style is undefined, so the contrast-enforced scrim is transparent. */
    public final int getScrimWithEnforcedContrast(boolean isDark) {
        // Always 0, a fully transparent ARGB colour, whatever isDark is.
        return 0;
    }
}
