package S2;

/** kotlinx.coroutines.flow.StateFlowImpl. */
public final class G_2 extends flow.SharedState {
    public G_2(Object initialValue) {
        super(initialValue);
    }
}
