/*
 * a returns the throwable of an i_2 and null for any other value, including null.
 */
package t2;

/** kotlin.Result. */
public final class j_2 {
    /** Result.exceptionOrNull. */
    public static Throwable a(Object result) {
        return result instanceof i_2 ? ((i_2) result).d : null;
    }
}
