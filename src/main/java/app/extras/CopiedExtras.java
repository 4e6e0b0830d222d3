/*
 * Extras subclass whose map starts as a copy of another instance's entries.
 */
package app.extras;

import core.Extras;

import java.util.LinkedHashMap;

public final class CopiedExtras extends Extras {
    public CopiedExtras(Extras initialExtras) {
        ((LinkedHashMap) values).putAll((LinkedHashMap) initialExtras.values);
    }
}
