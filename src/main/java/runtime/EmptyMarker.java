package runtime;

/** Composer.Empty, the value rememberedValue() gives for an empty slot. */
public final class EmptyMarker {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private EmptyMarker() {
    }
}
