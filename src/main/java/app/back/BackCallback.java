/*
 * A mutable holder with public fields that the dispatcher and its lambdas read and write.
 * cancellables is copy-on-write, so iterating it still works while it changes.
 */
package app.back;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** androidx.activity.OnBackPressedCallback, as the app's copy of the dispatcher uses it. */
public final class BackCallback {
    public boolean isEnabled;
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
    public Function0 enabledChangedCallback;
    public Function1 onBackPressed;
}
