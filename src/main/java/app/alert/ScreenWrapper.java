/*
 * Replays a call to AppUtils.ButtonRow with the stored text, length, enabled flag and onClick.
 * modifierFlags is forwarded with its lowest bit set through E.d_2.R.
 */
package app.alert;

import app.ui.AppUtils;

public final class ScreenWrapper implements F2.e_2 {
    public final String text;
    public final int length;
    public final boolean enabled;
    public final F2.c_2 onClick;
    public final int modifierFlags;

    /**
     * onSend is stored as onClick, and n is stored as modifierFlags.
     */
    public ScreenWrapper(String text, int length, boolean enabled, F2.c_2 onSend, int n) {
        this.text = text;
        this.length = length;
        this.enabled = enabled;
        this.onClick = onSend;
        this.modifierFlags = n;
    }

    @Override
    public final Object i(Object composerObj, Object flagsObj) {
        E.p_2 composer = (E.p_2) composerObj;
        ((Integer) flagsObj).intValue();
        int changed = E.d_2.R(this.modifierFlags | 1);
        AppUtils.ButtonRow(this.text, this.length, this.enabled, this.onClick, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
