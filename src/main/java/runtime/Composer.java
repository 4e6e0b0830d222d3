package runtime;

/**
 * The composer under its readable name: the same adapter as E.p_2, with inserting and
 * compoundKeyHash kept current after each call.
 */
public class Composer extends E.p_2 {
    public boolean inserting;
    public int compoundKeyHash;

    public Composer(androidx.compose.runtime.Composer real) {
        super(real);
        sync();
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = O_3;
        compoundKeyHash = P_3;
    }

    /** end(false) closes a replace group, end(true) a node. */
    public final void end(boolean node) {
        q(node);
    }

    @Override
    public CompositionLocals getCurrentCompositionLocalMap() {
        return new CompositionLocals(super.getCurrentCompositionLocalMap());
    }
}
