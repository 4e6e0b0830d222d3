/*
 * Composable body that shows the pending_title string in bold at I1.b_2.F(19), then pending_text
 * below it, then a button whose click action is an AlertLauncher cached across recompositions.
 */
package app.alert;

import android.content.Context;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;

public final class SosAlertContent implements F2.e_2 {

    public final E.d0_2 $alertVisible;

    public final E.d0_2 $disclaimerShown;

    public final Context $ctx;

    public final U2.e_2 $scope;

    public final AlertPrefs $settings;

    public final E.d0_2 $showSentAlert;

    public final E.h0_2 $locationProvider;

    public SosAlertContent(E.d0_2 showSentAlert, E.d0_2 disclaimerShown, E.d0_2 alertVisible, E.h0_2 locationProvider, U2.e_2 scope, Context ctx, AlertPrefs settings) {
        this.$ctx = ctx;
        this.$scope = scope;
        this.$settings = settings;
        this.$showSentAlert = showSentAlert;
        this.$disclaimerShown = disclaimerShown;
        this.$alertVisible = alertVisible;
        this.$locationProvider = locationProvider;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        E.p_2 composer = (E.p_2) composerObj;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) changedObj).intValue() & 3) == 2) {
            if (composer.y()) {
                composer.M();
                return kotlin.Unit.INSTANCE;
            }
        }
        android.content.Context ctx = this.$ctx;
        String string = ctx.getString(R.string.pending_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        B.y0_2.b(string, null, 0L, I1.b_2.F(19), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        String alwaysSendNote = ctx.getString(R.string.pending_text);
        Intrinsics.checkNotNullExpressionValue(alwaysSendNote, "getString(...)");
        B.y0_2.b(alwaysSendNote, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        // R here pairs with q(false) below, so every path through the caching step must still
        // reach that q(false) for the groups to stay balanced.
        composer.R(-187637781);
        // The launcher is rebuilt only when scope, settings or ctx differ; the three state holders
        // and the location provider are captured when it is built, so swapping only those keeps
        // the older launcher.
        boolean changed = composer.i(this.$scope) | composer.i(this.$settings) | composer.i(ctx);
        Object remembered = composer.H();

        // Composer.Empty marks an empty slot, which means this is the first composition.
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new AlertLauncher(this.$scope, this.$settings, this.$ctx, this.$showSentAlert, this.$disclaimerShown, this.$alertVisible, this.$locationProvider, 1);
            composer.a0(remembered);
        }

        F2.a_2 sendAction = (F2.a_2) remembered;
        composer.q(false);
        // The cached launcher is the button's click action, and the label comes from
        // ButtonContent(ctx, 10), wrapped by M.f_2.b under a fixed key.
        B.j0.c(sendAction, null, false, null, null, null, null, null, null, M.f_2.b(1984977936, new ButtonContent(ctx, 10), composer), composer, 805306368, 510);
        return kotlin.Unit.INSTANCE;
    }
}
