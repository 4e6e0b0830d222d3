/*
 * Static forwarder: set passes the composer, setter and value straight to E.d_2.O, and the private
 * constructor blocks instances.
 */
package runtime;

import kotlin.jvm.functions.Function2;

/** Updater.set under a readable name (the same as E.d_2.O). */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    /** Updater.set. */
    public static void set(androidx.compose.runtime.Composer composer, Function2 setter, Object value) {
        E.d_2.O(composer, setter, value);
    }
}
