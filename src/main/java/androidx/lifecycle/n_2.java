package androidx.lifecycle;

/** Lifecycle.Event, with the events the app's copy of the back dispatcher handles. */
public enum n_2 {
    ON_START, ON_STOP, ON_DESTROY
}
