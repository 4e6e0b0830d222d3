/*
 * Static-only holder whose one method returns M.f_2.b's result for a key, a block and the current
 * composer.
 */
package lambdas;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda(key, tracked = true, block) under a readable name. */
public final class ComposableLambdaFactory {
    /**
     * The private constructor keeps this holder from being instantiated.
     */
    private ComposableLambdaFactory() {
    }

    public static M.a_2 composableLambda(int key, Object block, Composer composer) {
        return M.f_2.b(key, block, composer);
    }
}
