package g0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/** SuspendingPointerInputFilterKt. */
public final class x_2 {
    public static Q.o_2 a(Modifier modifier, Object key1, Function2 block) {
        return Q.Real.wrap(SuspendingPointerInputFilterKt.pointerInput(Q.Real.unwrap(modifier), key1, block));
    }
}
