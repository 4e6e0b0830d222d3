package P2;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.CoroutineDispatcher. */
public abstract class s_2 extends CoroutineDispatcher {
}
