/*
 * Bit 1 of mask picks the overload: mask 1 or 3 leaves capitalization at its default, and mask 0
 * or 2 passes both values.
 */
package v;

import androidx.compose.foundation.text.KeyboardOptions;

/** KeyboardOptions(capitalization, keyboardType); mask bit 1 set means the default capitalization. */
public final class Q_2 {
    public final KeyboardOptions o;

    public Q_2(int capitalization, int keyboardType, int mask) {
        o = (mask & 1) != 0 ? KeyboardOptionsBridge.options(keyboardType) : KeyboardOptionsBridge.options(capitalization, keyboardType);
    }
}
