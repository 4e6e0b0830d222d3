/*
 * ContinuationImpl whose invokeSuspend is final and forwards to the abstract f(Object), so
 * subclasses put their resume step in f. The public field f shares only the name.
 */
package z2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin.coroutines.jvm.internal.ContinuationImpl; f(Object) is invokeSuspend, field f the intercepted cache. */
public abstract class c_2 extends ContinuationImpl implements x2.d_2 {
    public x2.d_2 f;

    public c_2(x2.d_2 completion) {
        super(completion);
    }

    public abstract Object f(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return f(result);
    }
}
