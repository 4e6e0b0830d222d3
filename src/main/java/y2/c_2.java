/*
 * Builds the same coroutine as y2.b_2 from the same block, completion and receiver.
 */
package y2;

/** As y2.b_2, for a completion whose context is not empty. */
public final class c_2 extends b_2 {
    public c_2(x2.d_2 completion, x2.i_2 context, F2.e_2 block, Object receiver) {
        super(block, completion, receiver);
    }
}
