package app.alert;

import android.content.Context;

/** Launches one of two coroutines in the given scope; the variant picks which. */
public final class AlertLauncher implements F2.a_2 {
    /**
     * 0 and every other value each take their own branch; both launch SyncStarter.
     */
    public final int variant;
    public final U2.e_2 scope;
    public final AlertPrefs model;
    public final Context context;
    public final E.d0_2 firstState;
    public final E.d0_2 secondState;
    public final E.d0_2 thirdState;
    public final E.h0_2 stateHolder;

    public AlertLauncher(U2.e_2 scope, AlertPrefs model, Context context, E.d0_2 firstState,
            E.d0_2 secondState, E.d0_2 thirdState, E.h0_2 stateHolder, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.model = model;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object a() {
        // Both branches hand the same task, with the same fields, to P2.x_2.q.
        switch (variant) {
            case 0: {
                F2.e_2 task = app.main.Tasks.start(new SyncStarter(model, context, firstState, secondState,
                        thirdState, stateHolder));
                P2.x_2.q(scope, null, 0, task, 3);
                // Returns right after handing off the task, without waiting for it.
                return kotlin.Unit.INSTANCE;
            }
            default: {
                F2.e_2 task = app.main.Tasks.start(new SyncStarter(model, context, firstState, secondState,
                        thirdState, stateHolder));
                P2.x_2.q(scope, null, 0, task, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
