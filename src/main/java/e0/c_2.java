package e0;

import android.content.Context;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/** Statics of several libraries (Compose Canvas and IntSize, Kotlin ranges, Play tasks, core) and the app. */
public final class c_2 {
    /** Tasks.forResult. */
    public static Task C(Object result) {
        return Tasks.forResult(result);
    }

    /** NotificationManagerCompat.canUseFullScreenIntent. */
    public static boolean D(Context context) {
        return NotificationManagerCompat.from(context).canUseFullScreenIntent();
    }

    /** True on Xiaomi phones (MIUI), whose extra autostart and pop-up permissions block alarms. */
    public static boolean J() {
        // The manufacturer is compared case-insensitively, so "Xiaomi" and "XIAOMI" both match; a
        // null manufacturer gives false.
        String manufacturer = android.os.Build.MANUFACTURER;
        return manufacturer != null && (manufacturer.equalsIgnoreCase("xiaomi")
                || manufacturer.equalsIgnoreCase("redmi") || manufacturer.equalsIgnoreCase("poco"));
    }

    /**
     * The mode of an app-op for this app, read through the hidden
     * AppOpsManager.checkOpNoThrow(int, int, String); 0 means allowed. MIUI numbers its own
     * permissions as ops, e.g. 10008 for autostart. null when the op cannot be read.
     */
    public static Integer K(Context context, int op) {
        try {
            android.app.AppOpsManager appOps = context.getSystemService(android.app.AppOpsManager.class);
            // getMethod only finds public methods; if this one is absent or blocked, it throws and
            // the catch below returns null.
            java.lang.reflect.Method check = android.app.AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            // The uid and package name are this app's, so the mode is always for the calling app.
            return (Integer) check.invoke(appOps, op, android.os.Process.myUid(), context.getPackageName());
        } catch (Throwable th) {
            // Any Throwable, whether a reflection error, a SecurityException or a null service,
            // yields null instead of reaching the caller.
            return null;
        }
    }

    /**
     * MIUI's "show on lock screen" (op 10020) and "open new windows while running in the
     * background" (op 10021), which a full-screen alarm needs: true when both are allowed, null
     * when either cannot be read.
     */
    public static Boolean L(Context context) {
        Integer lockScreen = K(context, 10020);
        Integer backgroundPopup = K(context, 10021);
        // If either op is unreadable the whole answer is null, even when the other read shows it
        // blocked.
        if (lockScreen == null || backgroundPopup == null) {
            return null;
        }
        // For example, modes 0 and 0 give true, while modes 0 and 1 give false.
        return lockScreen == 0 && backgroundPopup == 0;
    }

    /** Canvas; the draw lambda receives the DrawScope as a Z.d_2. */
    public static void a(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier,
                (Function1<DrawScope, kotlin.Unit>) scope -> (kotlin.Unit) onDraw.invoke(new Z.DrawW(scope)),
                composer, changed);
    }

    /** IntSize. */
    public static long c(int width, int height) {
        // Width and height come back as a single long.
        return IntSizeKt.IntSize(width, height);
    }

    /** coerceAtLeast. */
    public static float p(float value, float minimum) {
        // For example, p(-2f, 0f) returns 0f and p(3f, 0f) returns 3f.
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceIn. */
    public static int t(int value, int minimum, int maximum) {
        // Kotlin's coerceIn throws IllegalArgumentException when minimum is greater than maximum.
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** until. */
    public static L2.b_2 T(int from, int to) {
        // to - 1 turns until's exclusive end into an inclusive last value; for example, T(0, 5)
        // builds L2.b_2(0, 4, 1).
        return new L2.b_2(from, to - 1, 1);
    }
}
