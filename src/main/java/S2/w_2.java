package S2;

/** kotlinx.coroutines.flow.StateFlowKt (MutableStateFlow). */
public final class w_2 {
    public static G_2 b(Object value) {
        return new G_2(value);
    }
}
