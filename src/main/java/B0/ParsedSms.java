package B0;

import kotlin.text.MatchResult;

/** kotlin.text.MatchResult as the SMS parser holds it; parts is getGroupValues. */
public final class ParsedSms {
    private final MatchResult match;

    public ParsedSms(MatchResult match) {
        this.match = match;
    }

    public Object parts() {
        return new O2.d_2(match.getGroupValues());
    }
}
