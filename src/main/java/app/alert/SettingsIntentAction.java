/*
 * Opens a settings screen chosen by $variant: 0 notification policy access, 1 full-screen intent
 * permission, 2 ignore-battery-optimizations request, 3 a vendor autostart screen, 4 a vendor
 * permission editor, and any other value location source settings. Variants 2, 3 and 4 fall back
 * to the app-details screen. Variants 0 and 1 have no try or fallback.
 */
package app.alert;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsIntentAction implements F2.a_2 {
    public final int $variant;
    public final Context $context;

    public SettingsIntentAction(Context context, int variant) {
        this.$variant = variant;
        this.$context = context;
    }

    /**
     * This constructor always selects variant 2. Its list argument is not stored.
     */
    public SettingsIntentAction(v2.b_2 list, Context context) {
        this.$variant = 2;
        this.$context = context;
    }

    @Override
    public final Object a() {
        Intent intent;
        switch (this.$variant) {
            case 0:
                // There is no try here, so if startActivity finds no matching activity, the
                // exception reaches the caller.
                intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                this.$context.startActivity(intent);
                break;
            case 1:
                Context context = this.$context;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // From API 34 the dedicated full-screen intent page for this package opens. Older
                // versions get the app-details screen.
                intent = Build.VERSION.SDK_INT >= 34 ? new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + context.getPackageName())) : new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
                context.startActivity(intent);
                break;
            case 2:
                Context context2 = this.$context;
                Object result;
                try {
                    context2.startActivity(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", Uri.parse("package:" + context2.getPackageName())));
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = I2.a_2.v(throwable);
                }
                // Falls back to the app details screen when the battery request cannot be opened
                if (t2.j_2.a(result) != null) {
                    context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context2.getPackageName())));
                }
                break;
            case 3:
                Context context3 = this.$context;
                Intrinsics.checkNotNullParameter(context3, "ctx");
                Intent autoStartIntent = new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
                Intrinsics.checkNotNullExpressionValue(autoStartIntent, "setComponent(...)");

                // resolveActivity returns null when no installed activity matches the explicit
                // component, which is the case on devices without that security-center package.
                // The generic app-details screen is used instead.
                if (autoStartIntent.resolveActivity(context3.getPackageManager()) == null) {
                    autoStartIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context3.getPackageName()));
                }

                context3.startActivity(autoStartIntent);
                break;
            case 4:
                Context context4 = this.$context;
                Intrinsics.checkNotNullParameter(context4, "ctx");
                // The editor intent carries the package under extra_pkgname and follows the same
                // resolve-or-fallback rule as variant 3.
                Intent perms = new Intent("miui.intent.action.APP_PERM_EDITOR")
                        .setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"))
                        .putExtra("extra_pkgname", context4.getPackageName());
                Intrinsics.checkNotNullExpressionValue(perms, "putExtra(...)");
                if (perms.resolveActivity(context4.getPackageManager()) == null) {
                    perms = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context4.getPackageName()));
                }
                context4.startActivity(perms);
                break;
            default:
                Context context5 = this.$context;
                // A Throwable from startActivity is passed to I2.a_2.v. No other screen is tried,
                // and the method still returns Unit.
                try {
                    context5.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } catch (Throwable throwable2) {
                    I2.a_2.v(throwable2);
                }
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
