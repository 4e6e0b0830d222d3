/*
 * Bound function reference of arity 0. invoke casts the receiver to OnBackPressedDispatcher, calls
 * updateEnabledCallbacks and returns Unit, so a receiver of any other type makes invoke throw
 * ClassCastException.
 */
package reflect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** kotlin.jvm.internal.FunctionReferenceImpl: the bound reference dispatcher::updateEnabledCallbacks. */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((app.back.OnBackPressedDispatcher) this.receiver).updateEnabledCallbacks();
        return Unit.INSTANCE;
    }
}
