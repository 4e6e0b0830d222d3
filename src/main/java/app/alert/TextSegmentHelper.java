/*
 * Groups static wrappers that call Android text and input-method APIs from API level 34 directly,
 * returning or forwarding the platform result.
 */
package app.alert;

import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class TextSegmentHelper {
    public static GraphemeClusterSegmentFinder createGraphemeFinder(CharSequence sequence, TextPaint paint) {
        GraphemeClusterSegmentFinder graphemeClusterSegmentFinder = new GraphemeClusterSegmentFinder(sequence, paint);
        return graphemeClusterSegmentFinder;
    }

    public static SegmentFinder toSegmentFinder(Object obj) {
        // Throws ClassCastException when obj is not a SegmentFinder; null passes through.
        return (SegmentFinder) obj;
    }

    public static void noOp() {
    }

    public static void addLineBounds(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        // Arguments are forwarded in left, top, right, bottom order.
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
