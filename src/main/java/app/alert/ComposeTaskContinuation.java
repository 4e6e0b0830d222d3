/*
 * State frame for T1.b_2.s whose fields carry that call's values between entries; f stores the
 * resumed value in result, sets the sign bit of label and re-enters T1.b_2.s with every other
 * argument null or false.
 */
package app.alert;

import android.content.Context;

public final class ComposeTaskContinuation extends z2.c_2 {

    public boolean flag;

    public int label;

    public Object result;

    public Object savedArg;

    public E.d0_2 firstState;

    public Context context;

    public E.d0_2 thirdState;

    public E.d0_2 secondState;

    public E.h0_2 handler;

    public ComposeTaskContinuation(x2.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object f(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return T1.b_2.s(null, null, null, null, null, null, false, this);
    }
}
