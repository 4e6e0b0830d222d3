/*
 * Composable body that shows a status text chosen from the status string and a button whose click
 * action is a ResetTask, cached per AlertPrefs instance.
 */
package app.alert;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;

public final class StatusLabelContent implements F2.e_2 {

    public final Context $ctx;

    public final E.d0_2 $isActive;

    public final AlertPrefs $settings;

    public final E.d0_2 $stopPairVerificationFlag;

    public final String $status;

    public StatusLabelContent(Context context, String status, AlertPrefs alertPrefs, E.d0_2 isActive, E.d0_2 stopPairVerificationFlag) {
        this.$ctx = context;
        this.$status = status;
        this.$settings = alertPrefs;
        this.$isActive = isActive;
        this.$stopPairVerificationFlag = stopPairVerificationFlag;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        E.p_2 composer = (E.p_2) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2) {
            if (composer.y()) {
                composer.M();
                return kotlin.Unit.INSTANCE;
            }
        }
        String status = this.$status;
        // "suspended" and "left" get their own strings; any other value, including an empty or
        // unknown one, falls back to status_rejected, and a null status throws
        // NullPointerException on equals.
        int resId = status.equals("suspended") ? R.string.status_suspended : status.equals("left") ? R.string.status_left : R.string.status_rejected;

        Context ctx = this.$ctx;
        String text = ctx.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        B.y0_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        composer.R(-187626861);
        // Only settings is a key; the isActive and stopPairVerificationFlag holders are captured
        // when ResetTask is first built, so replacing only those keeps the older action.
        boolean changed = composer.i(this.$settings);
        Object remembered = composer.H();
        if (changed | (remembered == androidx.compose.runtime.Composer.Companion.getEmpty())) {
            remembered = new ResetTask(this.$settings, this.$isActive, this.$stopPairVerificationFlag, 1);
            composer.a0(remembered);
        }
        F2.a_2 action = (F2.a_2) remembered;
        composer.q(false);
        // The button label comes from ButtonContent(ctx, 11), the same helper SosAlertContent
        // calls with 10.
        B.j0.c(action, null, false, null, null, null, null, null, null, M.f_2.b(1310911151, new ButtonContent(ctx, 11), composer), composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
