/*
 * Composable content for MainActivity, chosen by variant: 0 draws AppUtils.ScreenContent for the
 * activity, and any other value draws SosUiKt.SosIcon whose content is a variant 0 ContentLambda,
 * so the icon wraps the screen content.
 */
package app.alert;

import app.ui.AppUtils;

import com.brimeren.douar.MainActivity;

import lambdas.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final MainActivity activity;

    public ContentLambda(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override public final Object invoke(Object a, Object b) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) a;
                // Low two bits equal to 2 mean no parameter changed; if the composer may also
                // skip, the group is skipped and nothing is redrawn.
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                AppUtils.ScreenContent(this.activity, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The inner lambda is built under a fixed key so the composer can match it across
                // recompositions.
                SosUiKt.SosIcon(ComposableLambdaFactory.composableLambda(-1426001948, new ContentLambda(this.activity, 0), composer2), E.p_2.wrap(composer2), 6);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
