/*
 * Forwards haptic requests to a view, passing on only types 0 and 9 and ignoring every other
 * value.
 */
package app.haptics;

import android.view.View;

public final class ViewHapticPerformer implements HapticFeedbackPerformer {
    public final View view;

    public ViewHapticPerformer(View view) {
        this.view = view;
    }

    public final void performHaptic(int hapticType) {
        boolean flag = false;
        if (hapticType == 0) {
            flag = true;
        }
        View publicView = this.view;
        // Both accepted types are passed to the view unchanged as the feedback constant.
        if (flag) {
            publicView.performHapticFeedback(0);
        } else if (hapticType == 9) {
            publicView.performHapticFeedback(9);
        }
    }
}
