/*
 * Supplies the content for a button, showing one of two localized labels depending on isSendMode.
 * The g method casts its three arguments to the button scope, the composer and an int of flags. It
 * then either lets the composer skip, or passes the chosen string with size I1.b_2.F(18) and bold
 * weight to B.y0_2.b.
 */
package app.alert;

import android.content.Context;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;

public final class AlertButton implements F2.f_2 {
    public final Context context;
    /**
     * true picks you_coming and false picks frg_act_counting_in; the choice is fixed for the life
     * of the instance.
     */
    public final boolean isSendMode;

    public AlertButton(Context context, boolean isSendMode) {
        this.context = context;
        this.isSendMode = isSendMode;
    }

    @Override
    public final Object g(Object obj, Object obj3, Object obj2) {
        r.N_2 buttonScope = (r.N_2) obj;
        E.p_2 composer = (E.p_2) obj3;
        // The bit test below keeps only the 1 and 16 bits of this value: 16 or 48 give 16 and may
        // skip, while 17 gives 17 and always renders.
        int intValue = ((Number) obj2).intValue();
        // Throws before any composer work if the scope argument is null.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");

        // Skip when nothing changed and the composer allows skipping
        if ((intValue & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            Context ctx = this.context;
            int i = (isSendMode ? R.string.you_coming : R.string.frg_act_counting_in);
            String name = ctx.getString(i);
            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");

            B.y0_2.b(
                    name,
                    null,
                    0L,
                    I1.b_2.F(18),
                    null,
                    FontWeight.Companion.getBold(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    131030);
        }


        return kotlin.Unit.INSTANCE;
    }
}
