/*
 * Lets any Continuation be handled as a d_2. of returns null and existing d_2 values unchanged and
 * wraps anything else in Real, which forwards getContext and resumeWith to the wrapped
 * continuation. j returns the context as an x2.i_2 through i_2.of.
 */
package x2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** kotlin.coroutines.Continuation; j is getContext. of wraps a continuation made by the library. */
public interface d_2 extends Continuation<Object> {
    default i_2 j() {
        return i_2.of(getContext());
    }

    static d_2 of(Object continuation) {
        // Because a d_2 passes through unchanged, wrapping twice never nests one Real inside
        // another.
        if (continuation == null || continuation instanceof d_2) {
            return (d_2) continuation;
        }
        return new Real((Continuation) continuation);
    }

    /** A continuation made by the library, under this name. */
    class Real implements d_2 {
        private final Continuation real;

        public Real(Continuation real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
