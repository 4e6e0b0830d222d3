/*
 * Replays a UI call chosen by a kind code. It passes its two stored arguments, the composer
 * argument and a value derived from offset to one of four renderers.
 */
package app.alert;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ui.AppUtils;
import E.d_2;
import E.p_2;
import F2.a_2;
import F2.e_2;
import kotlin.Unit;

public final class ResumeAction implements e_2 {
    public final int kind;
    public final int offset;
    public final Object first;
    public final Object second;

    public ResumeAction(int offset, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.offset = offset;
    }

    @Override
    public Object i(Object one, Object two) {
        p_2 composer = (p_2) one; ((Integer) two).intValue();
        switch (this.kind) {
            case 0: {
                // Setting the low bit turns an offset of 6 into 7 and leaves 7 as 7 before d_2.R
                // receives it.
                I2.a_2.a((Map) this.first, (a_2) this.second, composer, d_2.R(this.offset | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                AppUtils.AlertsList((List) this.first, (a_2) this.second, composer, d_2.R(this.offset | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                AppUtils.MemberRow((JSONObject) this.first, (a_2) this.second, composer, d_2.R(this.offset | 1));
                return Unit.INSTANCE;
            }
            // Any kind other than 0, 1 and 2 lands here, so first and second must both be Strings.
            default: {
                AppUtils.LabeledText((String) this.first, (String) this.second, composer, d_2.R(this.offset | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
