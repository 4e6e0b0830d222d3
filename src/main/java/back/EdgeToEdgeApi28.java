/*
 * Uses the API 26 bar set-up and lets the window extend into short-edge display cutouts.
 */
package back;

import android.view.Window;

/** androidx.activity.EdgeToEdgeApi28. */
public class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
    @Override
    public void adjustLayout(Window window) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        window.getAttributes().layoutInDisplayCutoutMode = 1;
    }
}
