/*
 * Stores a new key under "key" in the preferences, sets it on the key state, then builds a save
 * task from the preferences, context and the key, loading, error and event holders and passes it
 * to x_2.q with the scope.
 */
package app.alert;

import android.content.Context;

import E.d0_2;
import E.h0_2;
import F2.c_2;
import P2.x_2;
import U2.e_2;
import kotlin.Unit;

public final class KeyChangeHandler implements c_2 {

    public final d0_2 keyState;
    public final Context context;
    public final AlertPrefs prefs;
    public final e_2 scope;
    public final d0_2 loadingState;
    public final d0_2 errorState;
    public final h0_2 eventChannel;

    public KeyChangeHandler(d0_2 keyState, d0_2 loadingState, d0_2 errorState, h0_2 eventChannel, e_2 scope, Context context, AlertPrefs prefs) {
        super();
        this.keyState = keyState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.eventChannel = eventChannel;
        this.scope = scope;
        this.context = context;
        this.prefs = prefs;
    }

    // Persists the new key, publishes it to the key state and launches the save task.
    @Override
    public final Object k(Object value) {
        // The cast throws ClassCastException for a non-String value.
        String key = (String)value;
        AlertPrefs prefs = this.prefs;
        // apply() returns before the disk write finishes.
        prefs.prefs.edit().putString("key", key).apply();
        d0_2 keyState = this.keyState;
        keyState.setValue(key);
        // The task receives the keyState that was just set to the new key.
        x_2.q(this.scope, null, 0,
            app.main.Tasks.KeySaveTask(prefs, this.context, keyState, this.loadingState, this.errorState, this.eventChannel), 3);
        return Unit.INSTANCE;
    }
}
