package support;

import android.view.View;
import android.view.Window;

import back.BarStyle;

/** androidx.activity.EdgeToEdgeImpl: the edge-to-edge set-up of one API level. */
public interface Dimens {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view,
               boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustLayout(Window window);
}
