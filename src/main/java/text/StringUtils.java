package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (take). */
public final class StringUtils {
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
