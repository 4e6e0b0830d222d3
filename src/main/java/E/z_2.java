package E;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

/**
 * CompositionScopedCoroutineScopeCanceller (rememberCoroutineScope's holder); d is the scope. Hands
 * on to the real canceller, which cancels the scope when it leaves the composition.
 */
public final class z_2 implements RememberObserver {
    public final U2.e_2 d;
    private final CompositionScopedCoroutineScopeCanceller real;

    public z_2(U2.e_2 scope) {
        this.d = scope;
        this.real = new CompositionScopedCoroutineScopeCanceller(scope);
    }

    @Override
    public void onRemembered() {
        real.onRemembered();
    }

    @Override
    public void onForgotten() {
        real.onForgotten();
    }

    @Override
    public void onAbandoned() {
        real.onAbandoned();
    }
}
