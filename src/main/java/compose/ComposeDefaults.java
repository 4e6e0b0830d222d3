package compose;

import E.A_2;
import E.X_2;

/**
 * Any read with no value provided gets null, because nullSource always returns null.
 */
public abstract class ComposeDefaults {

    /** Holder whose default value comes from nullSource. */
    public static final A_2 defaults = new A_2(X_2.i, IdSupplier.nullSource);
}
