/*
 * Wraps a Compose runtime composer so project code can drive it through short method names, while
 * every standard Composer call still reaches the runtime's own instance. Calls that can move the
 * composer's position refresh O_3 and P_3 afterwards, so fields read between calls match the real
 * composer. These include group and node starts and ends, remembered-value reads and writes,
 * changed checks, consume and provider scopes; pure queries and source-information calls skip the
 * refresh. The short methods add no logic except in three places: q picks the closing call, n
 * wraps the local map, and s rewires the restart block so it receives an adapter again.
 */
package E;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer (androidx.compose.runtime.ComposerImpl) under its short names. The runtime creates the
 * real composer; this hands every call on to it and keeps O_3 (inserting) and P_3 (compoundKeyHash)
 * current after each call.
 */
public class p_2 implements Composer {
    /**
     * The runtime's composer. Every call ends here, and the adapter keeps no group state of its
     * own beyond the two cached fields.
     */
    public final Composer real;
    /**
     * Holds the last getInserting() seen by sync(). It goes stale if the real composer is driven
     * directly instead of through this adapter.
     */
    public boolean O_3;
    /**
     * Holds the last getCompoundKeyHash() seen by sync(), refreshed under the same rule as O_3.
     */
    public int P_3;

    /**
     * Protected so that other code goes through wrap(), which keeps one adapter layer per
     * composer.
     */
    protected p_2(Composer real) {
        this.real = real;
        // Fills both cached fields immediately, so they hold real values before the first
        // forwarded call.
        sync();
    }

    /** The adapter for a composer handed over by the runtime. */
    public static p_2 wrap(Object composer) {
        // Reusing an existing adapter keeps a single layer of forwarding and a single set of
        // cached fields.
        if (composer instanceof p_2) {
            return (p_2) composer;
        }
        // Any other argument must be a Composer; if it is not, the cast throws a
        // ClassCastException here.
        return new p_2((Composer) composer);
    }

    /**
     * Reads both values from the real composer, so the cache mirrors its state as of the last
     * refreshing call.
     */
    protected void sync() {
        O_3 = real.getInserting();
        P_3 = real.getCompoundKeyHash();
    }

    // short names

    public final p_2 T(int key) {
        // Returns the adapter rather than the runtime's result, so chained short calls keep
        // passing through the refreshing overrides.
        startRestartGroup(key);
        return this;
    }

    public final boolean y() {
        return getSkipping();
    }

    public final void M() {
        skipToGroupEnd();
    }

    public final void R(int key) {
        startReplaceGroup(key);
    }

    /**
     * true closes a node and false closes a replace group. The caller must pass the kind that
     * matches the currently open group, or the runtime's group nesting no longer lines up.
     */
    public final void q(boolean node) {
        if (node) {
            endNode();
        } else {
            endReplaceGroup();
        }
    }

    public final Object H() {
        return rememberedValue();
    }

    public final void a0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean i(Object value) {
        return changedInstance(value);
    }

    public final boolean g(Object value) {
        return changed(value);
    }

    public final boolean c(double value) {
        return changed(value);
    }

    public final boolean d(float value) {
        return changed(value);
    }

    public final boolean e(int value) {
        return changed(value);
    }

    public final boolean h(boolean value) {
        return changed(value);
    }

    /**
     * Builds a new wrapper on every call, so callers must compare results with equals, which o0
     * routes to the real maps, and not with ==.
     */
    public final o0 n() {
        return new o0(real.getCurrentCompositionLocalMap());
    }

    public final void U() {
        startReusableNode();
    }

    public final void m(Function0 factory) {
        createNode(factory);
    }

    public final void d0() {
        useNode();
    }

    /** endRestartGroup; the block stored in the scope's d runs with this adapter's kind of composer. */
    public final t0_2 s() {
        // A null scope means the runtime has nothing to restart, so no holder is made and null is
        // returned.
        ScopeUpdateScope scope = endRestartGroup();
        if (scope == null) {
            return null;
        }
        final t0_2 holder = new t0_2();
        // The runtime restarts the scope with its own composer. Wrapping that composer again lets
        // the stored block keep using the short names on recomposition.
        scope.updateScope(new Function2<Composer, Integer, Unit>() {
            // holder.d must hold a Function2 before the runtime restarts this scope, otherwise the
            // cast or call below fails.
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                ((Function2) holder.d).invoke(wrap(composer), changed);
                return Unit.INSTANCE;
            }
        });
        return holder;
    }

    public final Object l(Object local) {
        // The argument is cast to CompositionLocal, so any other object throws a
        // ClassCastException.
        return consume((CompositionLocal) local);
    }

    // androidx.compose.runtime.Composer

    @Override
    public Applier<?> getApplier() {
        return real.getApplier();
    }

    @Override
    public boolean getInserting() {
        // This is a plain read with no sync(), so O_3 may lag until the next refreshing call.
        return real.getInserting();
    }

    @Override
    public boolean getSkipping() {
        // The flag is read before sync(), so the caller gets the runtime's answer while the cache
        // is brought up to date as a side effect that y() also triggers.
        boolean skipping = real.getSkipping();
        sync();
        return skipping;
    }

    @Override
    public boolean getDefaultsInvalid() {
        return real.getDefaultsInvalid();
    }

    @Override
    public RecomposeScope getRecomposeScope() {
        return real.getRecomposeScope();
    }

    @Override
    public Object getRecomposeScopeIdentity() {
        return real.getRecomposeScopeIdentity();
    }

    @Override
    public int getCompoundKeyHash() {
        // Reads straight through like getInserting and leaves P_3 as it was.
        return real.getCompoundKeyHash();
    }

    @Override
    public void startReplaceableGroup(int key) {
        real.startReplaceableGroup(key);
        sync();
    }

    @Override
    public void endReplaceableGroup() {
        real.endReplaceableGroup();
        sync();
    }

    @Override
    public void startReplaceGroup(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    @Override
    public void endReplaceGroup() {
        real.endReplaceGroup();
        sync();
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        real.startMovableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endMovableGroup() {
        real.endMovableGroup();
        sync();
    }

    @Override
    public void startDefaults() {
        real.startDefaults();
        sync();
    }

    @Override
    public void endDefaults() {
        real.endDefaults();
        sync();
    }

    @Override
    public Composer startRestartGroup(int key) {
        // The runtime's return value is dropped and the adapter returned, so callers chaining on
        // it stay inside the wrapper.
        real.startRestartGroup(key);
        sync();
        return this;
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope;
    }

    @Override
    public void insertMovableContent(MovableContent<?> value, Object parameter) {
        real.insertMovableContent(value, parameter);
        sync();
    }

    @Override
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) {
        real.insertMovableContentReferences(references);
        sync();
    }

    @Override
    public void sourceInformation(String sourceInformation) {
        // Source-information calls only record tooling data, so they skip sync().
        real.sourceInformation(sourceInformation);
    }

    @Override
    public void sourceInformationMarkerStart(int key, String sourceInformation) {
        real.sourceInformationMarkerStart(key, sourceInformation);
    }

    @Override
    public void sourceInformationMarkerEnd() {
        real.sourceInformationMarkerEnd();
    }

    @Override
    public void skipToGroupEnd() {
        real.skipToGroupEnd();
        sync();
    }

    @Override
    public void deactivateToEndGroup(boolean changed) {
        real.deactivateToEndGroup(changed);
        sync();
    }

    @Override
    public void skipCurrentGroup() {
        real.skipCurrentGroup();
        sync();
    }

    @Override
    public void startNode() {
        real.startNode();
        sync();
    }

    @Override
    public void startReusableNode() {
        real.startReusableNode();
        sync();
    }

    @Override
    public <T> void createNode(Function0<? extends T> factory) {
        real.createNode(factory);
        sync();
    }

    @Override
    public void useNode() {
        real.useNode();
        sync();
    }

    @Override
    public void endNode() {
        real.endNode();
        sync();
    }

    @Override
    public void startReusableGroup(int key, Object dataKey) {
        real.startReusableGroup(key, dataKey);
        sync();
    }

    @Override
    public void endReusableGroup() {
        real.endReusableGroup();
        sync();
    }

    @Override
    public void disableReusing() {
        real.disableReusing();
    }

    @Override
    public void enableReusing() {
        real.enableReusing();
    }

    @Override
    public int getCurrentMarker() {
        return real.getCurrentMarker();
    }

    @Override
    public void endToMarker(int marker) {
        // A single call can close several groups at once, so the cache is refreshed only after all
        // of them are closed.
        real.endToMarker(marker);
        sync();
    }

    @Override
    public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) {
        // apply only queues a change for the applier and does not move the composer's position, so
        // no sync() follows.
        real.apply(value, block);
    }

    @Override
    public Object joinKey(Object left, Object right) {
        return real.joinKey(left, right);
    }

    @Override
    public Object rememberedValue() {
        // The value is captured before sync() and returned untouched; only the cached fields
        // change.
        Object value = real.rememberedValue();
        sync();
        return value;
    }

    @Override
    public void updateRememberedValue(Object value) {
        real.updateRememberedValue(value);
        sync();
    }

    @Override
    public boolean changed(Object value) {
        // Every changed overload follows the same pattern: take the runtime's answer, refresh the
        // cache, and return the answer unchanged.
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(boolean value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(char value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(byte value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(short value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(int value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(float value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(long value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changed(double value) {
        boolean changed = real.changed(value);
        sync();
        return changed;
    }

    @Override
    public boolean changedInstance(Object value) {
        boolean changed = real.changedInstance(value);
        sync();
        return changed;
    }

    @Override
    public void recordUsed(RecomposeScope scope) {
        real.recordUsed(scope);
    }

    @Override
    public void recordSideEffect(Function0<Unit> effect) {
        real.recordSideEffect(effect);
    }

    @Override
    public CompositionLocalMap getCurrentCompositionLocalMap() {
        return real.getCurrentCompositionLocalMap();
    }

    @Override
    public <T> T consume(CompositionLocal<T> key) {
        // The consumed value is returned as the runtime gave it; the refresh only updates O_3 and
        // P_3.
        T value = real.consume(key);
        sync();
        return value;
    }

    @Override
    public void startProviders(ProvidedValue<?>[] values) {
        real.startProviders(values);
        sync();
    }

    @Override
    public void endProviders() {
        real.endProviders();
        sync();
    }

    @Override
    public void startProvider(ProvidedValue<?> value) {
        real.startProvider(value);
        sync();
    }

    @Override
    public void endProvider() {
        real.endProvider();
        sync();
    }

    @Override
    public CompositionData getCompositionData() {
        return real.getCompositionData();
    }

    @Override
    public void collectParameterInformation() {
        real.collectParameterInformation();
    }

    @Override
    public CompositionContext buildContext() {
        // The new context comes from the runtime. The adapter does not wrap it and only refreshes
        // its cache afterwards.
        CompositionContext context = real.buildContext();
        sync();
        return context;
    }

    @Override
    public CoroutineContext getApplyCoroutineContext() {
        return real.getApplyCoroutineContext();
    }

    @Override
    public ControlledComposition getComposition() {
        return real.getComposition();
    }

    @Override
    public void disableSourceInformation() {
        real.disableSourceInformation();
    }
}
