package androidx.lifecycle;

/** LifecycleOwner, as the app's copy of the back dispatcher sees it. */
public interface t_2 {
}
