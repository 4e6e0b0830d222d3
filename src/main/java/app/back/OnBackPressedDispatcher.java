/*
 * Routes back presses to the most recently added enabled callback, or to a fallback runnable when
 * none is enabled. On API 33 and later it also mirrors whether any callback is enabled by
 * registering or unregistering one platform callback. The deque order sets priority, and
 * updateEnabledCallbacks recomputes the shared enabled flag. updatePlatformRegistration keeps
 * registered in step, so the platform callback is added or removed at most once per change.
 */
package app.back;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import kotlin.collections.ArrayDeque;

import java.util.List;
import java.util.ListIterator;

public final class OnBackPressedDispatcher {
    public final ArrayDeque callbacks = new ArrayDeque();
    public OnBackInvokedDispatcher platformDispatcher;
    public OnBackInvokedCallback platformCallback;
    /**
     * True when at least one queued callback is enabled; the old value is compared with the new
     * result to detect changes.
     */
    public boolean enabled;
    /**
     * Whether platformCallback is currently registered with platformDispatcher.
     */
    public boolean registered;

    public final Runnable fallbackOnBackPressed;
    public BackCallback currentCallback;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
        // Below API 33 platformCallback stays null, so platform registration is always skipped.
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedCallback callback;
            if (Build.VERSION.SDK_INT >= 34) {
                // API 34 builds a callback that also receives progress events and is wired to four
                // lambdas; API 33 only gets an invoke action.
                callback = Api34Callbacks.INSTANCE.createOnBackAnimationCallback(new BackEventLambda(this, 0),
                        new BackEventLambda(this, 1), new BackActionLambda(this, 0), new BackActionLambda(this, 1));
            } else {
                callback = Api33Callbacks.INSTANCE.createOnBackInvokedCallback(new BackActionLambda(this, 2));
            }
            platformCallback = callback;
        }
    }

    public final void updateEnabledCallbacks() {
        boolean enabled = this.enabled;
        ArrayDeque callbacks = this.callbacks;
        boolean anyEnabled;
        if (callbacks != null && callbacks.isEmpty()) {
            anyEnabled = false;
        } else {
            boolean result = false;
            for (Object element : callbacks) {
                BackCallback callback = (BackCallback) element;
                if (callback.isEnabled) {
                    result = true;
                    break;
                }
            }
            anyEnabled = result;
        }
        this.enabled = anyEnabled;
        // Only a change triggers registration work: for example, the first callback becoming
        // enabled moves enabled from false to true and registers once, while a second enabled
        // callback changes nothing.
        if (anyEnabled != enabled && Build.VERSION.SDK_INT >= 33) {
            this.updatePlatformRegistration(anyEnabled);
        }
    }

    public final void onBackCancelled() {
        if (currentCallback == null) {
            // searches for the last enabled callback; the result is not used
            List callbacks = this.callbacks;
            ListIterator iterator = callbacks.listIterator(callbacks.size());
            while (iterator.hasPrevious()) {
                if (((BackCallback) iterator.previous()).isEnabled) {
                    break;
                }
            }
        }
        currentCallback = null;
    }

    public final void onBackPressed() {
        BackCallback callback = this.currentCallback;
        // With no callback already chosen, the search walks from the tail so the last appended
        // enabled callback is used.
        if (callback == null) {
            ArrayDeque callbacks = this.callbacks;
            ListIterator iterator = callbacks.listIterator(callbacks.getSize());
            while (iterator.hasPrevious()) {
                BackCallback candidate = (BackCallback) iterator.previous();
                if (candidate.isEnabled) {
                    callback = candidate;
                    break;
                }
            }
        }
        // Cleared before invoking so that a later press starts a fresh search.
        this.currentCallback = null;
        if (callback != null) {
            callback.onBackPressed.invoke(callback);
            return;
        }
        fallbackOnBackPressed.run();
    }

    public final void updatePlatformRegistration(boolean enabled) {
        OnBackInvokedDispatcher platformDispatcher = this.platformDispatcher;
        OnBackInvokedCallback platformCallback = this.platformCallback;
        // Registration needs both a platform dispatcher and a platform callback; while either is
        // null this is a no-op.
        if (platformDispatcher == null || platformCallback == null) {
            return;
        }
        Api33Callbacks instance = Api33Callbacks.INSTANCE;
        if (enabled && !registered) {
            instance.registerOnBackInvokedCallback(platformDispatcher, 0, platformCallback);
            registered = true;
        } else {
            // Reached when enabled is true but the callback is already registered, or when enabled
            // is false and nothing is registered; neither case needs a change.
            if (enabled || !registered) {
                return;
            }
            instance.unregisterOnBackInvokedCallback(platformDispatcher, platformCallback);
            registered = false;
        }
    }
}
