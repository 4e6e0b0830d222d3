/*
 * Supplies ids as a no-argument Kotlin function. uuidSource returns a new random UUID string on
 * each call, and nullSource always returns null.
 */
package compose;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.UUID;

public final class IdSupplier extends Lambda implements Function0 {
    public static final IdSupplier uuidSource = new IdSupplier(0, 0);
    public static final IdSupplier nullSource = new IdSupplier(0, 1);
    /** 0 yields a fresh random id, anything else yields null. */
    public final int kind;

    /**
     * Both shared instances pass arity 0, which matches Function0.
     */
    public IdSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return UUID.randomUUID().toString();
            default:
                return null;
        }
    }
}
