/*
 * Remembers one a_2 per composition slot. The first call stores a new tracked lambda as the
 * composer's remembered value, and every later call reuses it and swaps in the current block
 * through update.
 */
package M;

import androidx.compose.runtime.Composer;

/** ComposableLambdaKt: b is rememberComposableLambda(key, tracked = true, block). */
public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new a_2(key, true, block);
            composer.updateRememberedValue(remembered);
        }
        a_2 lambda = (a_2) remembered;
        lambda.update(block);
        return lambda;
    }
}
