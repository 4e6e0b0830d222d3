/*
 * Forwards a stored visibility flag, text and click callback to AppUtils.AnnouncementBlock,
 * recomputing the flags argument on each call.
 */
package app.alert;

import app.ui.AppUtils;

public final class BannerContent implements F2.e_2 {
    public final boolean visible;
    public final String text;
    public final F2.c_2 onClick;
    public final int flags;

    public BannerContent(boolean visible, String text, F2.c_2 onClick, int flags) {
        this.visible = visible;
        this.text = text;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerObj, Object changedObj) {
        E.p_2 composer = (E.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is ORed into the stored flags before E.d_2.R, so flags 4 becomes 5 and flags 5
        // stays 5.
        int updatedFlags = E.d_2.R(flags | 1);
        AppUtils.AnnouncementBlock(visible, text, onClick, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
