/*
 * Single shared Extras instance created with no entries.
 */
package app.extras;

import core.Extras;

public final class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
