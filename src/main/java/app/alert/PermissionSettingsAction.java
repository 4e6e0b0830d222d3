/*
 * Handles two permission buttons, chosen by $variant: 0 covers SEND_SMS and RECEIVE_SMS, and any
 * other value covers POST_NOTIFICATIONS. When the permission is missing, the captured launcher
 * asks for it. When it is already granted, or cannot be requested at runtime, a system settings
 * screen opens instead.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class PermissionSettingsAction implements F2.a_2 {
    public final int $variant;
    public final Context $context;
    public final ManagedActivityResultLauncher $permissionLauncher;

    public PermissionSettingsAction(Context context, ManagedActivityResultLauncher permissionLauncher, int variant) {
        this.$variant = variant;
        this.$context = context;
        this.$permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object a() {
        switch (this.$variant) {
            case 0:
                // The app-details screen opens only if both SMS permissions return 0
                // (PackageManager.PERMISSION_GRANTED). If either one is missing, both names are
                // requested again together in one array.
                if (this.$context.checkSelfPermission("android.permission.SEND_SMS") == 0 && this.$context.checkSelfPermission("android.permission.RECEIVE_SMS") == 0) {
                    this.$context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.$context.getPackageName())));
                } else {
                    this.$permissionLauncher.launch(new String[]{"android.permission.SEND_SMS", "android.permission.RECEIVE_SMS"});
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Below API 33 the condition is false, so this branch always goes to a settings
                // screen. For example, API 31 never calls the launcher.
                if (Build.VERSION.SDK_INT >= 33 && this.$context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
                    // This branch launches a single String, not an array as in the SMS branch. The
                    // launcher passed in for this variant must therefore accept a String input.
                    this.$permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    // From API 26 the app's own notification settings open, with the package name
                    // in android.provider.extra.APP_PACKAGE. Older versions get the app-details
                    // screen.
                    Intent intent = Build.VERSION.SDK_INT >= 26 ? new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", this.$context.getPackageName()) : new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.$context.getPackageName()));
                    Intrinsics.checkNotNull(intent);
                    this.$context.startActivity(intent);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
