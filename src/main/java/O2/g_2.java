package O2;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt. */
public final class g_2 {
    /** isBlank. */
    public static boolean e0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** trim. */
    public static CharSequence m0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** lines. */
    public static List f0(String text) {
        return StringsKt.lines(text);
    }

    /** takeLast(text, 9). */
    public static String l0(String text) {
        return StringsKt.takeLast(text, 9);
    }

    /** substringAfter(text, delimiter, text). */
    public static String h0(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }
}
