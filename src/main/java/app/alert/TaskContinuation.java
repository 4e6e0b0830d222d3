/*
 * State frame for T1.b_2.t: f stores the resumed value, sets the sign bit of label and re-enters
 * T1.b_2.t with this frame, passing null and false for the rest.
 */
package app.alert;

public final class TaskContinuation extends z2.c_2 {

    public E.d0_2 state;

    public int label;

    public Object result;

    public TaskContinuation(x2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return T1.b_2.t(null, null, false, this);
    }
}
