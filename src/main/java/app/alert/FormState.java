/*
 * Immutable holder for a form's enabled flag, length limit, change callback and optional note.
 */
package app.alert;

import kotlin.jvm.internal.Intrinsics;

public final class FormState {
    public final boolean enabled;
    public final int maxLength;
    public final F2.a_2 onChanged;
    public final String note;

    public FormState(boolean enabled, int maxLength, F2.a_2 onChanged) {
        // The short constructor supplies an empty note, so note is never null after construction.
        this(enabled, maxLength, onChanged, "");
    }

    public FormState(boolean enabled, int maxLength, F2.a_2 onChanged, String note) {
        Intrinsics.checkNotNullParameter(note, "note");
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.onChanged = onChanged;
        this.note = note;
    }
}
