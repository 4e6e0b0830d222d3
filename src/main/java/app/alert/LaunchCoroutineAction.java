/*
 * Builds one of two tasks from app.main.Tasks out of the same context and retry state, then hands
 * it with the captured scope to P2.x_2.q using the fixed arguments null, 0 and 3. $variant 0
 * selects LocationSyncTask, and any other value selects LocationRetryTask. Both paths return
 * kotlin.Unit.INSTANCE.
 */
package app.alert;

import android.content.Context;

public final class LaunchCoroutineAction implements F2.a_2 {
    public final int $variant;
    public final U2.e_2 $scope;
    public final Context $context;
    public final E.d0_2 $retryInProgress;

    public LaunchCoroutineAction(U2.e_2 scope, Context context, E.d0_2 retryInProgress, int variant) {
        this.$variant = variant;
        this.$scope = scope;
        this.$context = context;
        this.$retryInProgress = retryInProgress;
    }

    @Override
    public final Object a() {
        switch (this.$variant) {
            // Only the exact value 0 picks the sync task. For example, 1, 2 and -1 all fall to the
            // default branch and build the retry task.
            case 0:
                U2.e_2 coroutineScope = this.$scope;
                Context context = this.$context;
                E.d0_2 retryInProgress = this.$retryInProgress;

                // The task receives the same E.d0_2 object the caller holds, not a copy of its
                // value.
                F2.e_2 task = app.main.Tasks.LocationSyncTask(context, retryInProgress);

                P2.x_2.q(
                        coroutineScope,
                        null,
                        0,
                        task,
                        3
                );
                break;
            default:
                U2.e_2 coroutineScope2 = this.$scope;
                Context context2 = this.$context;
                E.d0_2 retryInProgress2 = this.$retryInProgress;

                F2.e_2 task2 = app.main.Tasks.LocationRetryTask(context2, retryInProgress2);

                P2.x_2.q(
                        coroutineScope2,
                        null,
                        0,
                        task2,
                        3
                );
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
