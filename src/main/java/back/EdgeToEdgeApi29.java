/*
 * Makes both bars transparent, because getScrimWithEnforcedContrast always returns 0. It then lets
 * the system keep a contrast scrim on the navigation bar only. Icon appearance still follows each
 * bar's darkness, as on API 26. The cutout mode is inherited from the API 28 class.
 */
package back;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/** androidx.activity.EdgeToEdgeApi29. */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Both colours come from getScrimWithEnforcedContrast, not getScrim, so the style's own
        // scrims are not used here.
        window.setStatusBarColor(statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark));
        // With enforcement off, the transparent status bar stays fully transparent over the
        // content.
        window.setStatusBarContrastEnforced(false);
        // The night mode of an auto style is undefined, so contrast is enforced on the navigation bar.
        window.setNavigationBarContrastEnforced(true);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
