/*
 * Lays the window out behind the system bars and colours each bar with its style's scrim for the
 * given darkness. It then sets both bars' icon appearance to match. A bar that is not dark gets
 * light appearance, which means dark icons. adjustLayout is the hook that subclasses override to
 * change the display-cutout mode.
 */
package back;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import support.Dimens;

/** androidx.activity.EdgeToEdgeApi26. */
public class EdgeToEdgeApi26 implements Dimens {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        // false lets content draw under the status and navigation bars; the app must then apply
        // the bar insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrim(navigationBarIsDark));
        // The controller acts on this window and view; both appearance flags below depend on the
        // darkness arguments alone.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }

    @Override
    public void adjustLayout(Window window) {
    }
}
