/*
 * Carries the block that p_2.s() runs when its scope restarts.
 */
package E;

/**
 * The restart scope returned by p_2.s() (RecomposeScopeImpl); d is its block, run as
 * updateScope's block.
 */
public final class t0_2 {
    public Object d;
}
