/*
 * Composable bodies for three parts of a setup form. The dismiss variant and the phone variant
 * remember a state callback in a replace group, so one callback instance survives recomposition,
 * and pass it to a Material3 button or text field. The location variant only reads a string
 * resource and hands its stored Function1 to the location picker.
 */
package app.alert;

import android.content.Context;

import androidx.compose.ui.text.font.FontWeight;

import com.brimeren.douar.R;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 is a dismiss button over a MutableState, 1 the phone step with a text field, and any
 * other value a location header with a picker.
 */
public final class FormScreen implements Function2 {
    public final int variant;
    public final Object value;
    public final Context context;

    public FormScreen(MutableState aliases, Context context) {
        this.variant = 0;
        this.value = aliases;
        this.context = context;
    }

    /**
     * value must be a MutableState for variant 1 and a Function1 for any variant above 1; the
     * cast fails otherwise.
     */
    public FormScreen(Context context, Object phoneState, int i) {
        this.variant = i;
        this.context = context; this.value = phoneState;
    }

    @Override public final Object invoke(Object a, Object b) {
        Composer c = (Composer) a;
        switch (variant) {
            case 0: {
                // Skip when the changed bits say nothing changed and the composer allows skipping.
                if ((((Number) b).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                c.startReplaceGroup(1278711950);
                MutableState state = (MutableState) this.value;
                // Composer.Empty marks a slot never filled, so the StateAction, which sets the
                // state to false in variant 4, is made once and reused on later recompositions.
                Object next = c.rememberedValue();
                if (next == Composer.Companion.getEmpty()) {
                    next = new StateAction(state, 4);
                    c.updateRememberedValue(next);
                }
                Function0 action = (Function0) next;
                c.endReplaceGroup();
                // The button label comes from ButtonContent variant 14; the two trailing ints are
                // Compose's changed and default bitmasks, the default bits letting the omitted
                // null arguments take their defaults.
                androidx.compose.material3.ButtonKt.TextButton(action, null, false, null, null, null, null, null, null, lambdas.ComposableLambdaFactory.composableLambda(-1225880793, new ButtonContent(this.context, 14), c), c, 805306374, 510);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                if ((((Number) b).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                Context context = this.context;
                String phoneInfoText = context.getString(R.string.phone_info);
                Intrinsics.checkNotNullExpressionValue(phoneInfoText, "getString(...)");
                // The header shows step number 3 with the phone_info text.
                app.ui.AppUtils.StepHeader("3", phoneInfoText, c, 6);
                MutableState state = (MutableState) this.value;
                // The field always shows the state's current string, so typing changes the display
                // only through the setter writing back to the state.
                String current = (String) state.getValue();
                Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                c.startReplaceGroup(-1764850450);
                Object next = c.rememberedValue();
                if (next == Composer.Companion.getEmpty()) {
                    // StateSetter variant 2 keeps at most the first 200 characters, so pasting 250
                    // characters stores 200.
                    next = new StateSetter(state, 2);
                    c.updateRememberedValue(next);
                }
                Function1 aliases = (Function1) next;
                c.endReplaceGroup();
                // The label lambda is AlertContent variant 3; all other nullable slots are left
                // for the default mask to fill.
                androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(current, aliases, fillMaxWidth, false, false, null, null, lambdas.ComposableLambdaFactory.composableLambda(1337796851, new AlertContent(context, 3), c), null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, c, 12583344, 0, 0, 8388472);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                if ((((Number) b).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // checkNotNullExpressionValue throws if getString returned null, before the text
                // is drawn.
                String locationInfoText = this.context.getString(R.string.location_info);
                Intrinsics.checkNotNullExpressionValue(locationInfoText, "getString(...)");
                material.ButtonFunctions.text(locationInfoText, null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0, 131030);
                // value is cast to Function1 and handed to the picker as its callback.
                app.ui.AppUtils.LocationPicker((Function1) this.value, c, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
