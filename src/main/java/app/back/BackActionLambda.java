/*
 * One Function0 class serves two dispatcher calls; kind chooses between them at each invoke.
 */
package app.back;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** OnBackPressedDispatcher's back lambdas: 1 is onBackCancelled, the others onBackPressed. */
public final class BackActionLambda implements Function0 {
    public final OnBackPressedDispatcher dispatcher;
    public final int kind;

    public BackActionLambda(OnBackPressedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only 1 selects cancel; 0, 2 or any other value presses back.
        if (kind == 1) dispatcher.onBackCancelled();
        else dispatcher.onBackPressed();
        return Unit.INSTANCE;
    }
}
