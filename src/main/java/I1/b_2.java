/*
 * Gives callers a single class through which they reach text-size, list, view-tree and push-token
 * calls, each by forwarding to one library or app function.
 */
package I1;

import android.view.View;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/** Library statics under one short name. */
public final class b_2 {
    private b_2() {
    }

    /** value.sp */
    public static long F(int value) {
        return TextUnitKt.getSp(value);
    }

    /** buildList's result: the list that was built. */
    public static v2.b_2 j(v2.b_2 list) {
        // Returns its argument unchanged, with no copy.
        return list;
    }

    public static SavedStateRegistryOwner B(View view) {
        // Returns null when no owner is set on the view or its ancestors.
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    /** The push-token status (support.Dimens.syncToken, as app.main.Api.serviceStatus): links the token, "no_service" without push. */
    public static String R(android.content.Context context, boolean force) {
        // The force flag is passed through unchanged; the status string comes entirely from the
        // callee.
        return support.Dimens.syncToken(context, force);
    }
}
