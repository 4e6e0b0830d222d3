/*
 * Draws a button label whose text comes from the stored data object. Variant 0 reads a "name"
 * entry from a Map, and variant 1 reads it from a JSONObject. Any other variant casts data to d0_2
 * and picks between two resources based on its Boolean value. Each branch runs the same p3 and
 * composer.y() skip test before calling y0_2.b.
 */
package app.alert;

import android.content.Context;

import B.y0_2;
import E.d0_2;
import E.p_2;
import F2.f_2;
import X.r_2;
import kotlin.Unit;

import java.util.Map;

import org.json.JSONObject;
import com.brimeren.douar.R;

/** Button label content whose text depends on the attached data. */
public final class DynamicButtonContent implements f_2 {
    public final int variant;
    public final Context context;
    /**
     * Its runtime type must match the variant: a Map for 0, a JSONObject for 1, and a d0_2
     * otherwise. A mismatch makes g throw ClassCastException.
     */
    public final Object data;

    public DynamicButtonContent(Context context, Object data, int variant) {
        this.variant = variant;
        this.context = context;
        this.data = data;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        switch (variant) {
            default: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                // Nothing changed and the composer may skip: reuse the previous content
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                // If getValue returns a null Boolean, unboxing throws NullPointerException. True
                // selects R.string.hide_details and false selects R.string.show_details.
                String string = ((Boolean) ((d0_2) data).getValue()).booleanValue() ? context.getString(R.string.hide_details) : context.getString(R.string.show_details);
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            }
            case 0: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                // A missing or null name is replaced before formatting, so the format argument is
                // never null. A non-String value under "name" throws ClassCastException.
                Map map = (Map) data;
                String name = (String) map.get("name");
                String string = context.getString(R.string.call_name, new Object[]{name == null ? "" : name});
                y0_2.b(string, null, r_2.c, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                break;
            }
            case 1: {
                p_2 composer = (p_2) p2;
                int n = ((Number) p3).intValue();
                if ((n & 17) == 16 && composer.y()) {
                    composer.M();
                    break;
                }
                JSONObject json = (JSONObject) data;
                // optString falls back to an empty string when the key is absent, so no null check
                // is needed here.
                String string = context.getString(R.string.call_name, new Object[]{json.optString("name")});
                // The 1 in the fourteenth position is the only extra argument. The second flag
                // 3072 marks it, and 122878 = 131070 - 8192 clears its bit.
                y0_2.b(string, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
