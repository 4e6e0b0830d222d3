/*
 * A stateless Function1 that reads the night bits of a Resources object's UI mode and returns the
 * answer boxed as an Object.
 */
package back;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** SystemBarStyle.auto's default detectDarkMode: true when the night UI mode is on. */
public final class DarkModeCheck implements Function1 {
    public static final DarkModeCheck INSTANCE = new DarkModeCheck();

    @Override
    public final Object invoke(Object resources) {
        // 0x30 masks the night bits and 0x20 means night yes, so night no (0x10) and undefined
        // (0x00) both give false.
        return (((Resources) resources).getConfiguration().uiMode & 0x30) == 0x20;
    }
}
