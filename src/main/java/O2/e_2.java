package O2;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/** kotlin.text.Regex (final in the library, so held here); a is find. */
public final class e_2 {
    public final Regex d;

    public e_2(String pattern) {
        this.d = new Regex(pattern);
    }

    /** Regex.find(input, 0); null when nothing matches. */
    public static B0.ParsedSms a(e_2 regex, CharSequence input) {
        MatchResult match = regex.d.find(input, 0);
        return match == null ? null : new B0.ParsedSms(match);
    }
}
