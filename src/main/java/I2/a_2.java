/*
 * Forwards to Kotlin library helpers and to the app's alarm functions, so callers reach all of
 * them through one class.
 */
package I2;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.math.MathKt;

/** Kotlin library statics merged into one class. */
public final class a_2 {
    /** ResultKt.throwOnFailure. */
    public static void a0(Object result) {
        // Does nothing for a success value and throws the held exception for a failure.
        ResultKt.throwOnFailure(result);
    }

    /** ResultKt.createFailure, as a t2.i_2. */
    public static Object v(Throwable exception) {
        // The exception is wrapped in a new t2.i_2, which is what a0 expects to find for a
        // failure.
        return new t2.i_2(exception);
    }

    /** MathKt.roundToInt. */
    public static int T(float value) {
        // Halves round up, so 2.5f gives 3. NaN throws an IllegalArgumentException.
        return MathKt.roundToInt(value);
    }

    /** The iterator of chunked(2): windows of 2, step 2, the last one partial. */
    public static Iterator J(Object block) {
        // block must be a u2.y_2, and its d iterator is read in pairs: 1, 2, 3 gives [1, 2] then
        // [3]. A new list is made for each window.
        return SlidingWindowKt.windowedIterator(((u2.y_2) block).d, 2, 2, true, false);
    }

    /** The app's alarm screen (app.alarm.AlarmScreenKt.AlarmScreen). */
    public static void a(java.util.Map data, F2.a_2 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        app.alarm.AlarmScreenKt.AlarmScreen(data, onDismiss, composer, changed);
    }

    /** Stops one alarm (app.alarm.AlarmScreenKt.stopAlarm). */
    public static void f(android.content.Context context, String id, String kind, java.util.Map data) {
        app.alarm.AlarmScreenKt.stopAlarm(context, id, kind, data);
    }
}
