/*
 * Defers a call to AppUtils.StyledBox until i runs. id, content and mode are passed unchanged, and
 * the stored flags are passed with the lowest bit set through E.d_2.R.
 */
package app.alert;

import app.ui.AppUtils;

public final class ContentHost implements F2.e_2 {
    public final long id;
    public final M.a_2 content;
    public final int flags;
    public final int mode;

    public ContentHost(long id, M.a_2 content, int flags, int mode) {
        this.id = id;
        this.content = content;
        this.flags = flags;
        this.mode = mode;
    }

        @Override
        public final Object i(Object composerObj, Object flagsObj) {
            E.p_2 composer = (E.p_2) composerObj;
            ((Integer) flagsObj).getClass();
            int changed = E.d_2.R(this.flags | 1);
            M.a_2 composableLambda = this.content;
            int mode = this.mode;
            AppUtils.StyledBox(this.id, composableLambda, composer, changed, mode);
            return kotlin.Unit.INSTANCE;
        }
}
