/*
 * Composable card that renders a profile JSON object as up to three text lines: the bold name, the
 * place when present, and a member count formatted from a string resource.
 */
package app.alert;

import android.content.Context;

import androidx.compose.ui.text.font.FontWeight;

import com.brimeren.douar.R;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

public final class ProfileCard implements kotlin.jvm.functions.Function2 {
    public final JSONObject profile;
    public final Context context;
    public final int memberCount;

    public ProfileCard(JSONObject profile, Context context, int memberCount) {
        this.profile = profile; this.context = context; this.memberCount = memberCount;
    }
    @Override public final Object invoke(Object a, Object b) {
        Composer c = (Composer) a;
        if ((((Number) b).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // optString gives an empty string for a missing name, so the line then shows only the
            // icon.
            material.ButtonFunctions.text("👤 " + this.profile.optString("name"), null, 0L, androidx.compose.ui.unit.TextUnitKt.getSp(19), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0, 131030);
            // The replace group keeps slot positions stable whether or not the place line is
            // emitted.
            c.startReplaceGroup(1278674901);
            String place = this.profile.optString("place");
            Intrinsics.checkNotNullExpressionValue(place, "optString(...)");
            // A missing or empty place skips the line.
            if (place.length() > 0) {
                material.ButtonFunctions.text("🏠 " + this.profile.optString("place"), null, (long) SosUiKt.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131066);
            }
            c.endReplaceGroup();
            // memberCount fills the count_goal format; a count of 12 would be substituted into the
            // format's placeholder.
            material.ButtonFunctions.text((String) this.context.getString(R.string.count_goal, new Object[]{this.memberCount}), null, (long) SosUiKt.successColor, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 196608, 0, 131034);
        }
        return kotlin.Unit.INSTANCE;
    }
}
