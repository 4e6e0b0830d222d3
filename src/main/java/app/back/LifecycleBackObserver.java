package app.back;

import cancel.BackCancellable;

import reflect.MethodReference;

/**
 * Puts the callback into the dispatcher only between ON_START and ON_STOP, and detaches it from
 * the lifecycle on ON_DESTROY.
 */
public final class LifecycleBackObserver implements androidx.lifecycle.r_2 {
    public final OnBackPressedDispatcher dispatcher;
    public final androidx.lifecycle.v_2 lifecycle;
    public final BackCallback callback;
    public BackCancellable cancellable;

    public LifecycleBackObserver(
            OnBackPressedDispatcher dispatcher,
            androidx.lifecycle.v_2 lifecycle,
            BackCallback callback
    ) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
        lifecycle.a(this);
    }

    @Override
    public final void b(androidx.lifecycle.t_2 ownerStub, androidx.lifecycle.n_2 event) {
        if (event == androidx.lifecycle.n_2.ON_START) {
            BackCallback callback = this.callback;
            OnBackPressedDispatcher dispatcher = this.dispatcher;
            // The callback goes to the end of the deque because the dispatcher searches from the
            // end, so the most recently started callback handles back first.
            dispatcher.callbacks.addLast(callback);
            BackCancellable cancellable = new BackCancellable(dispatcher, 16, callback);
            callback.cancellables.add(cancellable);
            // Runs after the add so that platform registration already counts the new callback.
            dispatcher.updateEnabledCallbacks();
            // From here on, toggling isEnabled on the callback re-runs updateEnabledCallbacks on
            // this dispatcher.
            callback.enabledChangedCallback = new MethodReference(0, dispatcher, OnBackPressedDispatcher.class,
                    "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 3);
            this.cancellable = cancellable;
        } else if (event == androidx.lifecycle.n_2.ON_STOP) {
            BackCancellable cancellable = this.cancellable;
            if (cancellable != null) {
                cancellable.cancel();
            }
        } else if (event == androidx.lifecycle.n_2.ON_DESTROY) {
            lifecycle.f(this);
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
