/*
 * Adapts two composable calls to one two-argument callback. The kind field, fixed by which
 * constructor ran, makes i send the stored fields either to AppUtils.MemberDetails (kind 0) or to
 * SosUiKt.SosStatusCard (kind 1). Both constructors fill the same generic fields payload, extra,
 * flag, onError and onDone with different values, so i must cast each field back to the type that
 * its constructor stored.
 */
package app.alert;

import app.ui.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ActionInvoker implements F2.e_2 {
    public final int kind;
    public final Object payload;
    public final Serializable extra;
    public final boolean flag;
    public final kotlin.Function onError;
    public final F2.a_2 onDone;
    public final int requestCode;

    public ActionInvoker(JSONObject rulesConfig, ArrayList mappingKeyParts, boolean hasCity, F2.c_2 onSave, F2.a_2 onCloseSettings, int n) {
        this.kind = 0;
        this.payload = rulesConfig;
        this.extra = mappingKeyParts;
        this.flag = hasCity;
        this.onError = onSave;
        this.onDone = onCloseSettings;
        this.requestCode = n;
    }

    /**
     * Kind 1 stores level in payload and updatedAt in extra, puts onOpenSos into onDone and puts
     * onClearSos into onError.
     */
    public ActionInvoker(boolean enabled, String level, String updatedAt, F2.a_2 onOpenSos, F2.a_2 onClearSos, int n) {
        this.kind = 1;
        this.flag = enabled;
        this.payload = level;
        this.extra = updatedAt;
        this.onDone = onOpenSos;
        this.onError = onClearSos;
        this.requestCode = n;
    }

        @Override
        public final Object i(Object composerObj, Object flagsObj) {
            switch (this.kind) {
                case 0:
                    E.p_2 composer = (E.p_2) composerObj;
                    ((Integer) flagsObj).getClass();
                    // requestCode is passed through E.d_2.R with its lowest bit forced on. For
                    // example, 4 becomes 5.
                    int changed = E.d_2.R(this.requestCode | 1);
                    JSONObject payloadLocal = (JSONObject) this.payload;
                    ArrayList extraLocal = (ArrayList) this.extra;
                    F2.c_2 onErrorLocal = (F2.c_2) this.onError;
                    F2.a_2 onDoneLocal = this.onDone;
                    AppUtils.MemberDetails(payloadLocal, extraLocal, this.flag, onErrorLocal, onDoneLocal, composer, changed);
                    return kotlin.Unit.INSTANCE;
                // Any kind other than 0 takes this branch. The casts here match only what the
                // second constructor stored, so an instance from the first constructor must keep
                // kind 0.
                default:
                    E.p_2 composer2 = (E.p_2) composerObj;
                    ((Integer) flagsObj).intValue();
                    int changed2 = E.d_2.R(this.requestCode | 1);
                    SosUiKt.SosStatusCard(this.flag, (String) this.payload, (String) this.extra, this.onDone, (F2.a_2) this.onError, composer2, changed2);
                    return kotlin.Unit.INSTANCE;
            }
        }
}
