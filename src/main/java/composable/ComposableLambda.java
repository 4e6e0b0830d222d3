package composable;

/** ComposableLambdaImpl made by composableLambdaInstance(key, tracked, block). */
public class ComposableLambda extends M.a_2 {
    /**
     * Passes key, tracked and block unchanged to M.a_2's constructor and adds nothing else.
     */
    public ComposableLambda(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
