/*
 * Emits the test-alert section: a bold title, a full-width button with a cached
 * NotifyAndOpenAction click handler, a status line from messageState and a last-sent line from
 * timeState. The click handler receives both state holders, so whatever it writes into them shows
 * up here on the next composition. The context also supplies every displayed string, and callbacks
 * and onSend go only to the handler.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import java.text.DateFormat;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;

public final class AlertDetailContent implements F2.e_2 {
    public final Context context;
    public final AlertPrefs callbacks;
    public final U2.e_2 onSend;
    public final E.d0_2 timeState;
    public final boolean enabled;
    public final E.d0_2 messageState;

    public AlertDetailContent(Context context, AlertPrefs callbacks, U2.e_2 onSend, E.d0_2 timeState, boolean enabled, E.d0_2 messageState) {
        this.context = context;
        this.callbacks = callbacks;
        this.onSend = onSend;
        this.timeState = timeState;
        this.enabled = enabled;
        this.messageState = messageState;
    }

        @Override
        public final Object i(Object composerObj, Object flagsObj) {
            E.p_2 composer = (E.p_2) composerObj;
            // When the low two bits of the incoming flags equal 2 and composer.y() returns true,
            // the body is skipped through composer.M(). Any other flags value rebuilds the whole
            // section.
            if ((((Number) flagsObj).intValue() & 3) == 2 && composer.y()) {
                composer.M();
            } else {
                Context context = this.context;
                String string = context.getString(R.string.test_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                long fontSize = I1.b_2.F(18);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                B.y0_2.b(string, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                PaddingValues style = ButtonDefaults.INSTANCE.getContentPadding();
                long colorValue = SosUiKt.secondaryColor;
                // secondaryColor is used here for the button colors and again below for the
                // sending status and the last-sent text.
                B.o_2 buttonColors = B.p_2.a(colorValue, 0L, composer, 14);
                Modifier modifier = androidx.compose.foundation.layout.c_2.b(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 56);
                // The group opened with this fixed key is closed by composer.q(false) after the
                // handler is cached. The two calls must stay paired.
                composer.R(-1352618133);
                boolean changed = composer.i(context) | composer.i(callbacks);
                U2.e_2 onSendScope = this.onSend;
                boolean changedSend = changed | composer.i(onSendScope);
                androidx.compose.runtime.State timeStateLocal = this.timeState;
                boolean changedTime = changedSend | composer.g(timeStateLocal);
                Object rememberedValue = composer.H();
                // The handler is rebuilt only when the checks on context, callbacks, onSend or
                // timeState report a change, or when no value is stored yet. messageState is not
                // part of the check, so a new message holder alone keeps the old handler.
                if (changedTime || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    AlertPrefs callbacksLocal = callbacks;
                    Context contextLocal = this.context;
                    E.d0_2 messageLocal = this.messageState;
                    E.d0_2 timeLocal = this.timeState;
                    rememberedValue = new NotifyAndOpenAction(contextLocal, callbacksLocal, onSendScope, messageLocal, timeLocal, 2);
                    composer.a0(rememberedValue);
                }
                F2.a_2 onClick = (F2.a_2) rememberedValue;
                composer.q(false);
                M.a_2 content = M.f_2.b(127328694, new ButtonContent(context, 17), composer);
                // enabled comes straight from the constructor, so the caller decides when the
                // button accepts clicks.
                B.j0.b(onClick, modifier, this.enabled, null, buttonColors, null, null, null, null, content, composer, 805306416, 488);
                composer.R(-1352597124);
                androidx.compose.runtime.State messageState = this.messageState;
                // An empty message hides the line. The sending-status string is drawn in the
                // secondary color, and any other message is drawn in primaryColor.
                if (((String) messageState.getValue()).length() > 0) {
                    B.y0_2.b((String) messageState.getValue(), null, Intrinsics.areEqual((String) messageState.getValue(), context.getString(R.string.settings_test_status_sending)) ? colorValue : SosUiKt.primaryColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
                }
                composer.q(false);
                // A zero or negative timestamp hides the line. Otherwise DateFormat style 3
                // (SHORT) formats the date and time in the default locale, and the result becomes
                // the only argument of test_last.
                if (((Number) timeStateLocal.getValue()).longValue() > 0L) {
                    Object[] args = new Object[1];
                    DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(3, 3);
                    long longValue = ((Number) timeStateLocal.getValue()).longValue();
                    args[0] = dateTimeInstance.format(new Date(longValue));
                    String formatted = context.getString(R.string.test_last, args);
                    Intrinsics.checkNotNullExpressionValue(formatted, "getString(...)");
                    B.y0_2.b(formatted, null, colorValue, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
}
