/*
 * A one-argument callback that ignores its argument's content and runs a stored action. Variants 0
 * to 2 behave the same, expecting a non-null Map; any other variant casts the argument to
 * CallbackEvent first, which fails for other types.
 */
package app.alert;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MapCallback implements Function1 {
    public final int variant;
    public final Function0 action;

    public MapCallback(Function0 action, int i) {
        this.variant = i;
        this.action = action;
    }

    @Override public final Object invoke(Object a) {
        Map results;
        switch (this.variant) {
            case 0:
                results = (Map) a;
                // A null map throws here and the action does not run.
                Intrinsics.checkNotNullParameter(results, "it");
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                results = (Map) a;
                Intrinsics.checkNotNullParameter(results, "it");
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                results = (Map) a;
                Intrinsics.checkNotNullParameter(results, "it");
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
        events.CallbackEvent event = (events.CallbackEvent) a;
        this.action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
