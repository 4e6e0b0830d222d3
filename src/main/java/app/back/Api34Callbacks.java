/*
 * Builds one OnBackAnimationCallback that forwards each of the four back phases to its own Kotlin
 * function. The start and progress events arrive as platform BackEvents and are wrapped before
 * being passed on.
 */
package app.back;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** OnBackPressedDispatcher.Api34Impl. */
public final class Api34Callbacks {
    public static final Api34Callbacks INSTANCE = new Api34Callbacks();

    public final OnBackAnimationCallback createOnBackAnimationCallback(Function1 onBackStarted,
            Function1 onBackProgressed, Function0 onBackInvoked, Function0 onBackCancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                // A new BackEventCompat is made for each event, so the Kotlin side always receives
                // the compat type and never the platform BackEvent.
                onBackStarted.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.invoke(new BackEventCompat(backEvent));
            }

            @Override
            public void onBackInvoked() {
                onBackInvoked.invoke();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invoke();
            }
        };
    }
}
