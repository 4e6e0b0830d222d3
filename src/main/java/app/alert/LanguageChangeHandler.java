/*
 * Handles a language choice: stores the code under lang in the AlertPrefs preferences, then
 * restarts the UI in one of two ways depending on languageState.
 */
package app.alert;

import android.content.Context;

import com.brimeren.douar.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LanguageChangeHandler implements kotlin.jvm.functions.Function1 {
    public final AlertPrefs preferencesManager;
    public final CoroutineScope scope;
    public final MainActivity activity;
    public final MutableState languageState;
    public final Context context;
    public final MutableState pendingState;

    public LanguageChangeHandler(AlertPrefs preferencesManager, CoroutineScope scope, MainActivity activity, MutableState languageState, Context context, MutableState pendingState) {
        this.preferencesManager = preferencesManager; this.scope = scope; this.activity = activity; this.languageState = languageState; this.context = context; this.pendingState = pendingState;
    }
    @Override public final Object invoke(Object a) {
        String l = (String) a;
        // A null code throws here, before anything is written.
        Intrinsics.checkNotNullParameter(l, "l");
        // apply writes asynchronously, so the restart proceeds without waiting for the disk.
        this.preferencesManager.prefs.edit().putString("lang", l).apply();
        // With a non-empty languageState the restart runs as ActivityRestartTask in scope, which
        // is also given pendingState; with an empty one the activity is recreated at once.
        if (((String) this.languageState.getValue()).length() > 0) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, app.main.Tasks.ActivityRestartTask(this.activity, this.context, this.pendingState));
        } else {
            this.activity.recreate();
        }
        return kotlin.Unit.INSTANCE;
    }
}
