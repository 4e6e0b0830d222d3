package x2;

import kotlin.coroutines.ContinuationInterceptor;

/** kotlin.coroutines.ContinuationInterceptor. */
public interface f_2 extends ContinuationInterceptor {
}
