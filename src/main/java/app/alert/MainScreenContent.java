/*
 * Captures every argument of AppUtils.ApprovedContent so the call can be replayed later as a
 * two-argument callback. i forwards the activity, json, index, title, flags and the four callbacks
 * unchanged. Only mode is transformed: its lowest bit is set, and it passes through E.d_2.R as the
 * final argument.
 */
package app.alert;

import app.ui.AppUtils;

import com.brimeren.douar.MainActivity;

import org.json.JSONObject;

public final class MainScreenContent implements F2.e_2 {
    public final MainActivity activity;
    public final JSONObject json;
    public final int index;
    public final String title;
    public final int flags;
    public final F2.c_2 onBack;
    public final F2.a_2 onAdd;
    public final F2.a_2 onEdit;
    public final F2.a_2 onDelete;
    public final int mode;

    /**
     * n is stored as flags and forwarded as the fifth argument. n2 is stored as mode and is used
     * only for the final changed value.
     */
    public MainScreenContent(MainActivity activity, JSONObject json, int index, String title, int n, F2.c_2 onBack, F2.a_2 onAdd, F2.a_2 onEdit, F2.a_2 onDelete, int n2) {
        this.activity = activity;
        this.json = json;
        this.index = index;
        this.title = title;
        this.flags = n;
        this.onBack = onBack;
        this.onAdd = onAdd;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.mode = n2;
    }

    @Override
    public final Object i(Object composerObj, Object flagsObj) {
        E.p_2 composer = (E.p_2) composerObj;
        ((Integer) flagsObj).intValue();
        int changed = E.d_2.R(this.mode | 1);
        AppUtils.ApprovedContent(this.activity, this.json, this.index, this.title, this.flags, this.onBack, this.onAdd, this.onEdit, this.onDelete, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
