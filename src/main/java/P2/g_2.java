/*
 * Holds a CancellableContinuation and forwards two calls to it: v reports whether it is still
 * active, and q resumes it with a result object.
 */
package P2;

import kotlinx.coroutines.CancellableContinuation;

/** kotlinx.coroutines.CancellableContinuation, held as it comes from suspendCancellableCoroutine. */
public final class g_2 {
    public final CancellableContinuation d;

    public g_2(CancellableContinuation continuation) {
        this.d = continuation;
    }

    /** isActive. */
    public boolean v() {
        return d.isActive();
    }

    /** resumeWith. */
    public void q(Object result) {
        d.resumeWith(result);
    }
}
