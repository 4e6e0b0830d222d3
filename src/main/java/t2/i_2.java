/*
 * Holds one Throwable in d, set once by the constructor.
 */
package t2;

/** kotlin.Result.Failure: the value I2.a_2.v makes of a caught throwable. */
public final class i_2 {
    public final Throwable d;

    public i_2(Throwable exception) {
        this.d = exception;
    }
}
