/*
 * Task that requests location, SMS and, on newer Android, notification permissions through an
 * activity-result launcher; a SharedPreferences flag limits the request to one attempt per stored
 * preferences.
 */
package app.alert;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;

import java.util.Collection;

public final class PermissionRequestTask extends z2.i_2 implements F2.e_2 {

    public final ManagedActivityResultLauncher $activityLauncher;

    public final AlertPrefs $settings;

    public PermissionRequestTask(AlertPrefs settings, ManagedActivityResultLauncher launcher, x2.d_2 completion) {
        super(2, completion);
        this.$settings = settings;
        this.$activityLauncher = launcher;
    }

    @Override
    public final x2.d_2 d(Object value, x2.d_2 completion) {
        return new PermissionRequestTask(this.$settings, this.$activityLauncher, completion);
    }

    @Override
    public final Object f(Object result) {
        I2.a_2.a0(result);

        AlertPrefs settings = this.$settings;
        boolean asked = settings.prefs.getBoolean("askedPermissions", false);

        // ask for the runtime permissions only once
        if (!asked) {
            SharedPreferences.Editor editor = settings.prefs.edit();
            editor.putBoolean("askedPermissions", true);
            // The flag is written before the launcher runs, so if the launch fails or the user
            // dismisses the request, later runs still skip it.
            editor.apply();

            Collection permissions = kotlin.collections.CollectionsKt.mutableListOf(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS"});

            // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is added only
            // there: on API 32 the array holds four entries, on 33 five.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions.add("android.permission.POST_NOTIFICATIONS");
            }

            Object[] array = permissions.toArray(new String[0]);
            this.$activityLauncher.launch(array);
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Unlike the request tasks, the value of f is discarded and Unit is always returned.
        PermissionRequestTask task = (PermissionRequestTask) d((P2.w_2) scope, (x2.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.f(unit);
        return unit;
    }
}
