package d;

import androidx.activity.result.ActivityResultLauncher;

/** The activity-result launcher (ManagedActivityResultLauncher); W is launch. */
public final class e_2 {
    public final ActivityResultLauncher a;

    public e_2(ActivityResultLauncher launcher) {
        a = launcher;
    }

    public final void W(Object input) {
        a.launch(input);
    }
}
