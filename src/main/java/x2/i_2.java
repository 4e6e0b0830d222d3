/*
 * Lets any CoroutineContext be handled as an i_2. of returns an i_2 unchanged and otherwise builds
 * an anonymous view that forwards get, fold, plus and minusKey to the given context. u is get
 * under another name.
 */
package x2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** kotlin.coroutines.CoroutineContext; u is get. of wraps a context made by the library. */
public interface i_2 extends CoroutineContext {
    default Object u(CoroutineContext.Key key) {
        return get(key);
    }

    static i_2 of(CoroutineContext context) {
        if (context instanceof i_2) {
            return (i_2) context;
        }
        return new i_2() {
            @Override
            public CoroutineContext.Element get(CoroutineContext.Key key) {
                return context.get(key);
            }

            @Override
            public Object fold(Object initial, Function2 operation) {
                return context.fold(initial, operation);
            }

            @Override
            public CoroutineContext plus(CoroutineContext other) {
                // plus and minusKey return the forwarded result without wrapping it in an i_2;
                // pass it through of again to keep the wrapper.
                return context.plus(other);
            }

            @Override
            public CoroutineContext minusKey(CoroutineContext.Key key) {
                return context.minusKey(key);
            }
        };
    }
}
