/*
 * Adapts a Kotlin function to the platform back callback and adds it to, or removes it from, an
 * OnBackInvokedDispatcher. Unregistering needs the same callback object that was registered, so
 * callers must keep the one that createOnBackInvokedCallback returned.
 */
package app.back;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.functions.Function0;

/** OnBackPressedDispatcher.Api33Impl. */
public final class Api33Callbacks {
    public static final Api33Callbacks INSTANCE = new Api33Callbacks();

    public final OnBackInvokedCallback createOnBackInvokedCallback(Function0 onBackInvoked) {
        // The function's return value is dropped.
        return () -> onBackInvoked.invoke();
    }

    public final void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, int priority,
                                                    OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public final void unregisterOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher,
                                                      OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }
}
