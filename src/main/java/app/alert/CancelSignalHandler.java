/*
 * Callback that cancels an Android CancellationSignal each time it is invoked; the Throwable
 * argument is cast but not otherwise consulted.
 */
package app.alert;

import android.os.CancellationSignal;

public final class CancelSignalHandler implements F2.c_2 {

    public final CancellationSignal signal;

    public CancelSignalHandler(CancellationSignal signal) {
        this.signal = signal;
    }

    @Override
    public final Object k(Object obj) {
        Throwable cause = (Throwable) obj;
        this.signal.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
