package O2;

import java.util.AbstractList;
import java.util.List;

/** The groupValues list of a kotlin.text.MatchResult. */
public final class d_2 extends AbstractList {
    private final List real;

    public d_2(List groupValues) {
        this.real = groupValues;
    }

    @Override
    public Object get(int index) {
        return real.get(index);
    }

    @Override
    public int size() {
        return real.size();
    }
}
