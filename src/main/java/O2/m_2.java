package O2;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (toDoubleOrNull). */
public final class m_2 {
    public static Double X(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
