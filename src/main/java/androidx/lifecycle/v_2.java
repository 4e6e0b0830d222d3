package androidx.lifecycle;

/** Lifecycle; a is addObserver, f is removeObserver. */
public interface v_2 {
    void a(r_2 observer);

    void f(r_2 observer);
}
