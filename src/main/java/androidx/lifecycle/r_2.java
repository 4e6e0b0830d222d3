package androidx.lifecycle;

/** LifecycleEventObserver; b is onStateChanged. */
public interface r_2 {
    void b(t_2 source, n_2 event);
}
