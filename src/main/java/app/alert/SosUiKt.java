/*
 * Colour constants and Compose UI for the SOS screen: a wrapper that applies a colour scheme to
 * content, a pressable status card, and a helper that turns an ISO-8601 instant into relative-time
 * text. The status card caches an Animatable, a coroutine scope and a confirmed flag across
 * recompositions. Its pointer-input block, built by app.main.Tasks.start from ProgressGate,
 * receives these together with onStart and onDone. The confirmed flag then chooses the card's
 * background colour and label. Each composable registers a restart lambda with its original
 * arguments so it can be re-run.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.text.font.FontWeight;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class SosUiKt {

    public static final int $stable = 0;

    /**
     * Each colour is a packed ARGB long passed to ColorKt.Color; the role names below reuse these,
     * so editing one base constant changes every alias of it.
     */
    public static final long redAccent = ColorKt.Color(4290004015L);

    public static final long greenAccent = ColorKt.Color(4287574048L);

    public static final long darkText = ColorKt.Color(4280245306L);

    public static final long lightSurface = ColorKt.Color(4294637292L);

    public static final long mutedText = ColorKt.Color(4291404362L);

    public static final long blueIcon = ColorKt.Color(4279970337L);

    public static final long grayLine = ColorKt.Color(4285496691L);

    public static final long pinkCard = ColorKt.Color(4294833137L);

    public static final long amberWarning = ColorKt.Color(4293390306L);

    public static final long primaryColor = darkText;

    /**
     * secondaryColor and mutedColor hold the same value, as do textColor and buttonLabelColor;
     * they are separate fields, so editing one member of a pair leaves the other unchanged.
     */
    public static final long secondaryColor = grayLine;

    public static final long mutedColor = grayLine;

    public static final long textColor = blueIcon;

    public static final long buttonLabelColor = blueIcon;

    public static final long successColor = ColorKt.Color(4281236786L);

    public static final long warningColor = ColorKt.Color(4289755666L);

    public static final long progressColor = redAccent;

    /**
     * Wraps content in B.P_2.a with a colour scheme built by B.I_2.c from this file's constants
     * and X.r_2.c; i carries the caller's change flags for content.
     */
    public static final void SosIcon(M.a_2 content, E.p_2 composer, int i) {
        int flags;
        int dirty = i;
        composer.T(-1565449722);

        // If the caller left content's flags unset (bits 1 and 2 both zero), content is compared
        // now: 4 records a change, 2 records none.
        if ((i & 6) == 0) {
            if (composer.i(content)) {
                flags = 4;
            } else {
                flags = 2;
            }

            dirty |= flags;
        }

        // Skipping needs the slot to read 2 (unchanged), bit 0 to be clear and composer.y() to
        // agree; the restart lambda is still registered so a later invalidation can run this
        // function again.
        if ((dirty & 3) == 2) {
            if (composer.y()) {
                composer.M();
                E.t0_2 scope = composer.s();
                if (scope != null) {
                    scope.d = new ComposableDispatch(i, 2, content);
                }

                return;
            }
        }

        long surface = X.r_2.c;

        long mutedText = SosUiKt.mutedText;

        long lightSurface = SosUiKt.lightSurface;

        long blueIcon = SosUiKt.blueIcon;

        long selected = X.r_2.c;

        long redAccent = SosUiKt.redAccent;

        long darkText = SosUiKt.darkText;

        // dirty << 9 & 0x1c00 moves content's flags from bits 1-3 to bits 10-12, the position of
        // the fourth argument of B.P_2.a, where content is passed.
        B.P_2.a(B.I_2.c(darkText, surface, mutedText, lightSurface, blueIcon, selected, blueIcon, redAccent, -4317220), null, null, content, composer, dirty << 9 & 0x1c00);
        // ComposableDispatch is stored with the raw i rather than dirty, so the flags are derived
        // again on each restart.
        E.t0_2 scope2 = composer.s();
        if (scope2 != null) {
            scope2.d = new ComposableDispatch(i, 2, content);
        }

    }

    /**
     * Builds an outer box with pointer input, a canvas and an inner column showing "SOS" and a
     * label; the pointer handler receives onStart and onDone, and confirmedLabel replaces label
     * once the confirmed state turns true.
     */
    public static final void SosStatusCard(boolean enabled, String label, String confirmedLabel, F2.a_2 action, F2.a_2 action2, E.p_2 composer, int i) {
        // The Intrinsics checks reject null actions with an exception; label and confirmedLabel
        // are not checked here.
        Intrinsics.checkNotNullParameter(action, "onStart");
        Intrinsics.checkNotNullParameter(action2, "onDone");

        composer.T(-1999529554);
        int flags;
        int dirty = i;
        // Each parameter owns a 3-bit slot from bit 1: enabled 2/4, label 16/32, confirmedLabel
        // 128/256, action 1024/2048, action2 8192/16384; the higher value records a change, and a
        // slot the caller already filled is kept.
        if ((i & 6) == 0) {
            if (composer.h(enabled)) {
                flags = 4;
            } else {
                flags = 2;
            }

            dirty |= flags;
        }

        if ((i & 0x30) == 0) {
            if (composer.g(label)) {
                flags = 32;
            } else {
                flags = 16;
            }

            dirty |= flags;
        }

        if ((i & 0x180) == 0) {
            if (composer.g(confirmedLabel)) {
                flags = 256;
            } else {
                flags = 128;
            }

            dirty |= flags;
        }

        if ((i & 0xc00) == 0) {
            if (composer.i(action)) {
                flags = 2048;
            } else {
                flags = 1024;
            }

            dirty |= flags;
        }

        if ((i & 0x6000) == 0) {
            if (composer.i(action2)) {
                flags = 16384;
            } else {
                flags = 8192;
            }

            dirty |= flags;
        }

        // 9362 is 2+16+128+1024+8192, the unchanged value of all five slots; mask 0x2493 also
        // checks bit 0, so the body is skipped only when every slot matches and composer.y()
        // agrees.
        if ((dirty & 0x2493) == 9362) {
            if (composer.y()) {
                composer.M();
                E.t0_2 restartScope = composer.s();
                if (restartScope != null) {
                    restartScope.d = new ActionInvoker(enabled, label, confirmedLabel, action, action2, i);
                }

                return;
            }
        }

        composer.R(-91139007);
        // The first composition fills this slot from m.e_2.a(); later ones reuse the same
        // Animatable, so its progress survives recomposition.
        Object remembered = composer.H();
        Object equalityPolicy = androidx.compose.runtime.Composer.Companion.getEmpty();

        if (remembered == equalityPolicy) {
            remembered = m.e_2.a();
            composer.a0(remembered);
        }

        androidx.compose.animation.core.Animatable indicator = (androidx.compose.animation.core.Animatable) remembered;

        composer.q(false);
        remembered = composer.H();
        // The coroutine scope is created once and held in a
        // CompositionScopedCoroutineScopeCanceller, which cancels it when the remembered value
        // leaves the composition.
        if (remembered == equalityPolicy) {
            U2.e_2 scope = E.d_2.w(composer);

            androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller scopeHolder = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(scope);

            composer.a0(scopeHolder);
            remembered = scopeHolder;
        }

        U2.e_2 coroutineScope = (U2.e_2) ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
        Object local = composer.l(n0.k0_2.j);
        app.haptics.ViewHapticPerformer haptics = (app.haptics.ViewHapticPerformer) local;

        composer.R(-91134744);
        remembered = composer.H();
        if (remembered == equalityPolicy) {
            // confirmed starts false and uses structural equality, so writing an equal Boolean
            // does not count as a change.
            remembered = E.d_2.H(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

            composer.a0(remembered);
        }

        E.d0_2 confirmed = (E.d0_2) remembered;

        composer.q(false);
        Alignment contentAlignment = Alignment.Companion.getCenter();

        Modifier.Companion modifier = Modifier.Companion;

        Modifier outerSize = androidx.compose.foundation.layout.c_2.f(modifier, 220);
        Boolean key = enabled;
        composer.R(-91129172);

        // These tests read the caller's slots: a different enabled value or callback rebuilds the
        // pointer block, as does a new haptics, scope or Animatable instance; label changes do
        // not.
        boolean enabledChanged = (dirty & 0xe) == 4;

        boolean onStartChanged = (dirty & 0x1c00) == 2048;

        boolean hapticsChanged = composer.i(haptics);

        boolean scopeChanged = composer.i(coroutineScope);

        boolean indicatorChanged = composer.i(indicator);

        boolean onDoneChanged = (dirty & 0xe000) == 16384;

        boolean changed = enabledChanged | onStartChanged | hapticsChanged | scopeChanged | indicatorChanged | onDoneChanged;

        remembered = composer.H();
        if (changed || remembered == equalityPolicy) {
            // The block is rebuilt from ProgressGate with the current values and the confirmed
            // state; pointerInput below is keyed on enabled, which restarts its handler whenever
            // enabled flips.
            remembered = app.main.Tasks.start(new ProgressGate(enabled, action, haptics, coroutineScope, indicator, confirmed, action2));
            composer.a0(remembered);
        }

        F2.e_2 pointerBlock = (F2.e_2) remembered;

        composer.q(false);
        Modifier cardModifier = SuspendingPointerInputFilterKt.pointerInput(outerSize, key, pointerBlock);

        // outer box holding the canvas and the centered column
        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);

        int hash = composer.P_3;

        E.o0 localMap = composer.n();

        Modifier composed = ComposedModifierKt.materializeModifier(composer, cardModifier);

        m0.j_2.c.getClass();

        m0.n_2 constructor = m0.i_2.b;

        composer.U();

        // The setters below act on the node that this branch creates or reuses, so they must
        // follow it; the inner column repeats the same sequence with its own measure policy and
        // modifier.
        if (composer.O_3) {
            composer.m(constructor);
        } else {
            composer.d0();
        }

        m0.h_2 setMeasurePolicy = m0.i_2.e;
        E.d_2.O(composer, setMeasurePolicy, boxMeasurePolicy);

        m0.h_2 setLocalMap = m0.i_2.d;
        E.d_2.O(composer, setLocalMap, localMap);

        m0.h_2 setCompositeKeyHash = m0.i_2.f;
        // The key hash is written only when composer.O_3 holds or the stored value differs from
        // hash, which avoids a write on every recomposition.
        if (composer.O_3 || !Intrinsics.areEqual(composer.H(), Integer.valueOf(hash))) {
            B0.s_2.l(hash, composer, hash, setCompositeKeyHash);
        }

        m0.h_2 setModifier = m0.i_2.c;
        E.d_2.O(composer, setModifier, composed);
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

        composer.R(1238073219);
        boolean indicatorChangedForDraw = composer.i(indicator);
        remembered = composer.H();
        // The draw lambda ChartMapper(2, indicator) is cached per Animatable instance and is
        // emitted before the column, so the column is placed over it.
        if (indicatorChangedForDraw || remembered == equalityPolicy) {
            remembered = new ChartMapper(2, indicator);
            composer.a0(remembered);
        }

        F2.c_2 onDraw = (F2.c_2) remembered;
        composer.q(false);
        e0.c_2.a(fillMaxSize, onDraw, composer, 6);

        // inner column: background depends on enabled and confirmed state
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
        Arrangement.HorizontalOrVertical rowSpacing = Arrangement.INSTANCE.getCenter();
        // Background: when disabled, the fixed grey constant; when enabled, greenAccent if
        // confirmed is true and redAccent otherwise, so enabled=true with confirmed=false gives
        // redAccent; the modifier chain applies 186, T1.b_2.y with u.e_2.a, the background and 18
        // in that order.
        Modifier innerModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(T1.b_2.y(androidx.compose.foundation.layout.c_2.f(modifier,
                186), u.e_2.a),
                enabled ? ((Boolean) confirmed.getValue()).booleanValue() ? SosUiKt.greenAccent : SosUiKt.redAccent : ColorKt.Color(4291412918L), RectangleShapeKt.getRectangleShape()),
                18);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(rowSpacing, centerHorizontally, composer, 54);

        int columnHash = composer.P_3;

        E.o0 columnLocalMap = composer.n();

        Modifier columnComposed = ComposedModifierKt.materializeModifier(composer, innerModifier);

        composer.U();

        if (composer.O_3) {
            composer.m(constructor);
        } else {
            composer.d0();
        }

        E.d_2.O(composer, setMeasurePolicy, columnMeasurePolicy);

        E.d_2.O(composer, setLocalMap, columnLocalMap);

        if (composer.O_3 || !Intrinsics.areEqual(composer.H(), Integer.valueOf(columnHash))) {
            B0.s_2.l(columnHash, composer, columnHash, setCompositeKeyHash);
        }

        E.d_2.O(composer, setModifier, columnComposed);
        long textColor = X.r_2.c;
        // "SOS" is fixed text in X.r_2.c with I1.b_2.F(46) and extra-bold weight; only the second
        // line changes, showing confirmedLabel when confirmed is true and label otherwise.
        B.y0_2.b("SOS", null, textColor, I1.b_2.F(46), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
        Boolean confirmRef = (Boolean) confirmed.getValue();
        boolean isConfirmed = confirmRef.booleanValue();

        B.y0_2.b(isConfirmed ? confirmedLabel : label, null, textColor, I1.b_2.F(14), null, FontWeight.Companion.getBold(), null, 0L, null, new G0.i_2(3), I1.b_2.F(18), 0, false, 0, 0, null, null, composer, 200064, 6, 129490);
        // The two q(true) calls pair with the two U() starts above, closing the column first and
        // the outer box second.
        composer.q(true);

        composer.q(true);

        // The restart lambda keeps the raw i rather than dirty, so each restart derives the flags
        // again.
        E.t0_2 restartScope = composer.s();
        if (restartScope != null) {
            restartScope.d = new ActionInvoker(enabled, label, confirmedLabel, action, action2, i);
        }
    }

    /**
     * Parses an ISO-8601 instant and reports its age: just now under a minute, whole minutes under
     * an hour, otherwise rounded hours; text that fails to parse, or null, yields an empty string.
     */
    public static final String formatTimeAgo(android.content.Context context, String timestamp) {
        Object parsed;
        try {
            parsed = Instant.parse(timestamp).toEpochMilli();
        } catch (Throwable error) {
            parsed = I2.a_2.v(error);
        }

        // A parse failure is wrapped by I2.a_2.v; a t2.i_2 result is mapped to null here so the
        // empty-string return handles it.
        if (parsed instanceof t2.i_2) {
            parsed = null;
        }

        Long timeMs = (Long) parsed;
        if (timeMs != null) {
            long millis = timeMs;
            // Integer division truncates, so 119999 ms gives 1 minute; a future timestamp gives
            // zero or a negative count and lands in the just-now branch.
            int minutesAgo = (int) ((System.currentTimeMillis() - millis) / 60000);
            String string;
            if (minutesAgo < 1) {
                string = context.getString(R.string.time_just_now);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else if (minutesAgo < 60) {
                string = context.getString(R.string.time_minutes_ago, Integer.valueOf(minutesAgo));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else {
                // hours, rounded to the nearest hour
                Object[] args = new Object[1];
                // Adding 30 before dividing by 60 rounds half up: 89 minutes gives 119/60 = 1
                // hour, 90 gives 120/60 = 2 hours.
                minutesAgo += 30;
                args[0] = minutesAgo / 60;
                string = context.getString(R.string.time_hours_ago, args);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            }
            return string;
        }

        return "";
    }
}
