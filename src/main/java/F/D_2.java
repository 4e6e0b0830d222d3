/*
 * Holds a stack of operations alongside parallel int and object argument buffers, each starting
 * with room for 16 entries. Counts and masks are plain public fields that other code updates
 * directly.
 */
package F;

/**
 * The runtime's changelist Operations (its copy in AppUtils.kt writes the arguments of the top
 * operation): e/f are the int arguments and their count, g/h the object arguments and their count,
 * i/j the masks of pushed int/object arguments, q0() the top operation.
 */
public final class D_2 {
    public int[] e = new int[16];
    public int f;
    public Object[] g = new Object[16];
    public int h;
    public int i;
    public int j;
    public Operation[] k = new Operation[16];
    public int l;

    public Operation q0() {
        // Reads the top of the stack without popping it. When l is 0 this throws an
        // ArrayIndexOutOfBoundsException.
        return k[l - 1];
    }

    /** An operation: a int arguments, b object arguments, with their names. */
    public abstract static class Operation {
        public final int a;
        public final int b;

        protected Operation(int ints, int objects) {
            this.a = ints;
            this.b = objects;
        }

        /**
         * These are default display names, so index 2 gives IntParameter(2) and
         * ObjectParameter(2). Subclasses may override them.
         */
        public String b(int index) {
            return "IntParameter(" + index + ")";
        }

        public String c(int index) {
            return "ObjectParameter(" + index + ")";
        }
    }
}
