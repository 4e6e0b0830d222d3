/*
 * Implements the two- and three-argument composable lambda shapes by forwarding to a
 * ComposableLambdaImpl that it owns. Every block passes through adapt, both at construction and on
 * update. adapt picks Block2 or Block3 by the block's arity, and the adapter routes the composer
 * argument through E.p_2.wrap before calling the block. The boxed Integer change flags are unboxed
 * to int for the real lambda, and both invoke forms return Unit.
 */
package M;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * ComposableLambda: hands on to a real ComposableLambdaImpl. The block is kept behind an adapter
 * that gives it the composer as E.p_2.
 */
public class a_2 implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    public final ComposableLambdaImpl real;

    public a_2(int key, boolean tracked, Object block) {
        this.real = new ComposableLambdaImpl(key, tracked, adapt(block));
    }

    public final void update(Object block) {
        // The block is adapted again on every update. Adapters compare by the block they hold, so
        // re-adapting the same block gives an adapter equal to the one already stored.
        real.update(adapt(block));
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        real.invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object param, Composer composer, Integer changed) {
        real.invoke(param, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    static Object adapt(Object block) {
        // Any Function3 becomes Block3 and everything else is cast to Function2, so a block of
        // another type throws ClassCastException here.
        if (block instanceof Function3) {
            return new Block3((Function3) block);
        }
        return new Block2((Function2) block);
    }

    static final class Block2 implements Function2<Object, Object, Object> {
        final Function2 block;

        Block2(Function2 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Only the composer is wrapped; the change flags pass through as received.
            return block.invoke(E.p_2.wrap(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hash follow the held block, not the adapter's identity.
            return other instanceof Block2 && ((Block2) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }

    static final class Block3 implements Function3<Object, Object, Object, Object> {
        final Function3 block;

        Block3(Function3 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object param, Object composer, Object changed) {
            return block.invoke(param, E.p_2.wrap(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block3 && ((Block3) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
