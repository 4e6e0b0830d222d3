/*
 * Static bridges that forward to one Compose modifier and to two app suspend functions. s and t
 * pass the caller's continuation through unchanged and return whatever the app function returns.
 * That return value can be the coroutine suspended marker rather than a result, so callers must
 * handle it as a suspend call.
 */
package T1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Statics of Compose (clip) and the app. */
public final class b_2 {
    /** Modifier.clip. */
    public static Modifier y(Modifier modifier, Shape shape) {
        // clip returns a new modifier chain and leaves the modifier passed in as it was.
        return ClipKt.clip(modifier, shape);
    }

    /** The app's loadMembership (suspend; cont is the caller's continuation). */
    public static Object s(app.alert.AlertPrefs prefs, android.content.Context context, androidx.compose.runtime.MutableState key,
                           androidx.compose.runtime.MutableState member, androidx.compose.runtime.MutableState alerts,
                           androidx.compose.runtime.MutableIntState memberCount, boolean fresh, kotlin.coroutines.Continuation cont) {
        return app.ui.AppUtils.loadMembership(prefs, context, key, member, alerts, memberCount, fresh, cont);
    }

    /** The app's checkService (suspend; cont is the caller's continuation). */
    public static Object t(android.content.Context context, androidx.compose.runtime.MutableState status, boolean force,
                           kotlin.coroutines.Continuation cont) {
        return app.ui.AppUtils.checkService(context, status, force, cont);
    }
}
