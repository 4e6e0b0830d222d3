/*
 * Uses the API 29 bar set-up but lets the window lay out into cutouts on every edge.
 */
package back;

import android.view.Window;

/** androidx.activity.EdgeToEdgeApi30. */
public final class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void adjustLayout(Window window) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        window.getAttributes().layoutInDisplayCutoutMode = 3;
    }
}
