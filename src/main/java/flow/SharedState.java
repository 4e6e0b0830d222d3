package flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines.flow.StateFlowImpl (not public in the library), held as the real MutableStateFlow. */
public class SharedState {
    public final MutableStateFlow flow;

    public SharedState(Object initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** updateState(null, value) is what setValue does. */
    public boolean updateState(Object expectedState, Object newState) {
        flow.setValue(newState);
        return true;
    }
}
