/*
 * Requests both location permissions by calling launch on the captured
 * ManagedActivityResultLauncher. Whatever $variant holds, both switch branches pass the same
 * two-name array.
 */
package app.alert;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class LocationPermissionRequest implements F2.a_2 {
    public final int $variant;
    public final ManagedActivityResultLauncher $permissionLauncher;

    public LocationPermissionRequest(ManagedActivityResultLauncher permissionLauncher, int variant) {
        this.$variant = variant;
        this.$permissionLauncher = permissionLauncher;
    }

    @Override
    public final Object a() {
        switch (this.$variant) {
            case 0:
                // Both permission names go into a single launch call, with ACCESS_FINE_LOCATION
                // first, rather than into two separate requests.
                this.$permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                break;
            default:
                this.$permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
