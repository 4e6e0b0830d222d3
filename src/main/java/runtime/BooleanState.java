package runtime;

import androidx.compose.runtime.MutableState;

/** androidx.compose.runtime.MutableState under a second readable name. */
public class BooleanState extends StateValue {
    protected BooleanState(MutableState real) {
        super(real);
    }
}
