/*
 * Undoes a back callback's registration. It removes the callback from the dispatcher's list and
 * from the dispatcher's current slot, and detaches this handle from the callback. It then fires
 * the callback's enabled-changed hook once and clears it.
 */
package cancel;

import androidx.activity.Cancellable;

import app.back.BackCallback;
import app.back.OnBackPressedDispatcher;

/** OnBackPressedDispatcher.OnBackPressedCancellable: takes the callback out of the dispatcher. */
public final class BackCancellable implements Cancellable {
    public final OnBackPressedDispatcher dispatcher;
    public final BackCallback callback;

    public BackCancellable(OnBackPressedDispatcher dispatcher, int kind, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.callback = callback;
    }

    @Override
    public final void cancel() {
        dispatcher.callbacks.remove(callback);
        // Only clears the slot when it holds this very callback, so another current callback is
        // left in place.
        if (dispatcher.currentCallback == callback) dispatcher.currentCallback = null;
        callback.cancellables.remove(this);
        // The hook is invoked and then set to null, so a second cancel finds null and does not
        // invoke it again.
        if (callback.enabledChangedCallback != null) callback.enabledChangedCallback.invoke();
        callback.enabledChangedCallback = null;
    }
}
