/*
 * Bundles composer call sequences that always appear together, so each call site makes one static
 * call instead of several.
 */
package B0;

import kotlin.jvm.functions.Function2;

/** Composer call sequences that occur many times, under one short name. */
public final class s_2 {
    private s_2() {
    }

    /** Ends the current group, starts replace group key and gives its remembered value. */
    public static Object d(E.p_2 composer, boolean node, int key) {
        // The order matters: the open group is closed first, then the replace group for key is
        // opened, and only then is that group's remembered value read.
        composer.q(node);
        composer.R(key);
        return composer.H();
    }

    /** Updater.set for the composite key hash: remembers hash and runs the setter with value. */
    public static void l(int hash, androidx.compose.runtime.Composer composer, int value, Function2 setter) {
        // Unlike d_2.O there is no change check: the hash is stored and the setter queued on every
        // call.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
