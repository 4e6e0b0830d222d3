/*
 * Ties a back callback's registration with the dispatcher to a lifecycle: the callback is queued
 * on start, its cancellable is cancelled on stop, and everything is released on destroy. The
 * observer registers itself in its constructor, so a lifecycle that is already started may deliver
 * ON_START before the constructor returns.
 */
package app.back;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import cancel.BackCancellable;

import reflect.MethodReference;

public final class LifecycleBackObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher dispatcher;
    public final Lifecycle lifecycle;
    public final BackCallback callback;
    public BackCancellable cancellable;

    public LifecycleBackObserver(
            OnBackPressedDispatcher dispatcher,
            Lifecycle lifecycle,
            BackCallback callback
    ) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        // Fields are assigned before this call because adding an observer can replay catch-up
        // events at once, and those events read the fields.
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStateChanged(LifecycleOwner ownerStub, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            BackCallback callback = this.callback;
            OnBackPressedDispatcher dispatcher = this.dispatcher;
            // Appending puts this callback last, and the dispatcher searches from the end, so the
            // most recently started callback wins.
            dispatcher.callbacks.addLast(callback);
            BackCancellable cancellable = new BackCancellable(dispatcher, 16, callback);
            callback.cancellables.add(cancellable);
            dispatcher.updateEnabledCallbacks();
            // Later changes to the callback's enabled flag run this reference, which recomputes
            // the dispatcher's enabled state.
            callback.enabledChangedCallback = new MethodReference(0, dispatcher, OnBackPressedDispatcher.class,
                    "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 3);
            this.cancellable = cancellable;
        } else if (event == Lifecycle.Event.ON_STOP) {
            BackCancellable cancellable = this.cancellable;
            if (cancellable != null) {
                // The reference is kept, and the next ON_START overwrites it.
                cancellable.cancel();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this);
            BackCallback callback = this.callback;
            callback.cancellables.remove(this);
            BackCancellable cancellable = this.cancellable;
            if (cancellable != null) {
                cancellable.cancel();
            }
            this.cancellable = null;
        }
    }
}
