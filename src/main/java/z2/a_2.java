/*
 * Declares d, which z2.i_2.create calls after wrapping its value and completion.
 */
package z2;

/** kotlin.coroutines.jvm.internal.BaseContinuationImpl.create(value, completion). */
public interface a_2 {
    x2.d_2 d(Object value, x2.d_2 completion);
}
