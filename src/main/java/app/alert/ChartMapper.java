/*
 * Packs three unrelated one-argument callbacks into one class. kind selects the callback, and each
 * one reads source as a different type: kind 0 counts calls, kind 1 picks a display name for a
 * JSON member, and any other kind draws a progress arc.
 */
package app.alert;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;

public final class ChartMapper implements F2.c_2 {
    public final int kind;
    public final Object source;

    public ChartMapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

        @Override
        public final Object k(Object argument) {
            switch (this.kind) {
                case 0:
                    Map map = (Map) argument;
                    Intrinsics.checkNotNullParameter(map, "it");
                    // The map is only null-checked. Each call adds one to the counter, so the
                    // counter tracks how many maps arrived.
                    E.h0_2 counter = (E.h0_2) this.source;
                    counter.h(counter.g() + 1);
                    return kotlin.Unit.INSTANCE;
                case 1:
                    JSONObject json = (JSONObject) argument;
                    Intrinsics.checkNotNullParameter(json, "it");
                    String string;
                    String expression;
                    // An entry flagged "me" shows the localized "you" string instead of its name.
                    // optString returns an empty string when "name" is absent, so the result is
                    // never null.
                    if (json.optBoolean("me")) {
                        string = ((Context) this.source).getString(R.string.you);
                        expression = "getString(...)";
                    } else {
                        string = json.optString("name");
                        expression = "optString(...)";
                    }
                    Intrinsics.checkNotNullExpressionValue(string, expression);
                    return string;
                default:
                    Z.d_2 drawScope = (Z.d_2) argument;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                    // The animated fraction is scaled to degrees. For example, 0.25 sweeps 90
                    // degrees and 1.0 sweeps a full circle.
                    float angle = ((Number) ((androidx.compose.animation.core.Animatable) this.source).getValue()).floatValue() * 360.0F;
                    Z.h_2 stroke = new Z.h_2(drawScope.I(14), 1, 26);
                    long size = Z.d_2.n0(drawScope.d(), 0L);
                    drawScope.P(SosUiKt.progressColor, angle, 0L, size, 1.0F, stroke, null, 3);
                    return kotlin.Unit.INSTANCE;
            }
        }
}
