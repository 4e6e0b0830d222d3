package S1;

import com.google.android.gms.tasks.TaskCompletionSource;

/** TaskCompletionSource. */
public final class h_2 extends TaskCompletionSource<Object> {
}
