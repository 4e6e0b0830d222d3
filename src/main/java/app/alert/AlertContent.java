/*
 * Supplies composable content for the alert screens, each instance bound to one Context and a com
 * code fixed at construction. The i method casts its arguments to the composer and an int of
 * flags. It then either lets the composer skip, or resolves a localized string through the context
 * and hands it to B.y0_2.b. Case 1 is the only branch that emits more than one string: a heading
 * followed by three rows laid out with the Compose row measure policy. Because com and context are
 * final, one instance takes the same branch on every call.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;

/**
 * Text slots whose com selects the string resource. Cases 0, 1 and 4 pass a size, and case 0 also
 * passes AppColors.accent and FontWeight.Companion.getBold(). Any com outside 0 to 7 takes the default branch.
 */
public final class AlertContent implements F2.e_2 {
    /**
     * Fixed at construction and read by the switch on every call, so one instance always renders
     * the same resource.
     */
    public final int com;
    /**
     * Used only for getString, so each label follows the locale of whatever Context is passed in.
     */
    public final Context context;

    /**
     * The arguments come context first and com second, unlike MapIntentTask, ResetTask and
     * SpeakSoundTask, which take com last.
     */
    public AlertContent(Context context, int com) {
        this.com = com;
        this.context = context;
    }

    /**
     * Every branch casts composer to E.p_2 and index to Number, so other argument types raise
     * ClassCastException. The method always returns kotlin.Unit.
     */
    @Override
    public final Object i(Object composer, Object index) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.com) {
            case 0:
                E.p_2 composer1 = (E.p_2) composer;
                // This skip test is shared by all branches: M() is called instead of building
                // content only when index & 3 equals 2 and y() is true. For example, index 6 gives
                // 6 & 3 = 2 and may skip, while index 3 gives 3 and always builds.
                if ((((Number) index).intValue() & 3) == 2 && composer1.y()) {
                    composer1.M();
                } else {
                    String title = this.context.getString(R.string.all_calm);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    FontWeight weight = FontWeight.Companion.getBold();
                    long size = I1.b_2.F(18);
                    B.y0_2.b(title, null, AppColors.accent, size, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 199680, 0, 131026);
                }
                return unit;
            case 1:
                E.p_2 composer3 = (E.p_2) composer;
                if ((((Number) index).intValue() & 3) == 2 && composer3.y()) {
                    composer3.M();
                } else {
                    Context ctx = this.context;
                    String label = ctx.getString(R.string.how_title);
                    Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                    // The heading goes through the same call shape as case 0, but the colour
                    // argument is left at 0L.
                    B.y0_2.b(label, null, 0L, I1.b_2.F(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131030);
                    // Iterates a fixed three-entry list in which each Pair holds a literal first
                    // value and a string resource id. Adding an entry here adds one row.
                    for (kotlin.Pair row : (List<kotlin.Pair>) kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("\uD83C\uDD98", Integer.valueOf(R.string.how_sos)), new kotlin.Pair("\uD83D\uDCF3", Integer.valueOf(R.string.how_ring)), new kotlin.Pair("\uD83D\uDCE9", Integer.valueOf(R.string.how_sms))})) {
                        String value = (String) row.getFirst();
                        // The id is kept as a raw int and resolved with getString only after the
                        // row's first value and spacer have been emitted.
                        int label1 = ((Number) row.getSecond()).intValue();
                        Modifier.Companion body = Modifier.Companion;
                        // Each row places its children from the start edge and aligns them to the
                        // top.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer3, 0);
                        // keyHash is read from P_3 before the row's node calls. It is compared
                        // with H() further down and passed to B0.s_2.l when the two differ or when
                        // O_3 is set.
                        int keyHash = composer3.P_3;
                        E.o0 locals = composer3.n();
                        // materializeModifier resolves the plain Modifier.Companion against this
                        // composer before it is stored under m0.i_2.c.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer3, body);
                        m0.j_2.c.getClass();
                        m0.n_2 nodeFactory = m0.i_2.b;
                        composer3.U();
                        // The same O_3 flag chooses between m(nodeFactory) and d0() here, and is
                        // checked again below together with the keyHash comparison.
                        if (composer3.O_3) {
                            composer3.m(nodeFactory);
                        } else {
                            composer3.d0();
                        }
                        E.d_2.O(composer3, m0.i_2.e, rowPolicy);
                        E.d_2.O(composer3, m0.i_2.d, locals);
                        m0.h_2 init = m0.i_2.f;
                        if (composer3.O_3 || !Intrinsics.areEqual(composer3.H(), keyHash)) {
                            B0.s_2.l(keyHash, composer3, keyHash, init);
                        }
                        E.d_2.O(composer3, m0.i_2.c, modifier);

                        // The Pair's first value goes out at size 20, larger than the 15 used for
                        // its description. Between the two, 10 is passed through c_2.i to r.c_2.b.
                        B.y0_2.b(value, null, 0L, I1.b_2.F(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131062);
                        r.c_2.b(composer3, androidx.compose.foundation.layout.c_2.i(10));
                        String text = ctx.getString(label1);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        B.y0_2.b(text, null, 0L, I1.b_2.F(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131062);
                        // Each pass of the loop calls U() and q(true) once, so the three rows give
                        // three of each.
                        composer3.q(true);
                    }
                }
                return unit;
            case 2:
                E.p_2 composer5 = (E.p_2) composer;
                if ((((Number) index).intValue() & 3) == 2 && composer5.y()) {
                    composer5.M();
                } else {
                    Context ctx2 = this.context;
                    String name = ctx2.getString(R.string.leave_confirm_text);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    // Cases 2, 3, 5, 6, 7 and the default share this form: only the string and the
                    // composer are filled in, with the size at 0L, the weight null, the flags 0
                    // and the mask 131070.
                    B.y0_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return unit;
            case 3:
                E.p_2 composer6 = (E.p_2) composer;
                if ((((Number) index).intValue() & 3) == 2 && composer6.y()) {
                    composer6.M();
                } else {
                    Context ctx3 = this.context;
                    String name = ctx3.getString(R.string.note_hint);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    B.y0_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return unit;
            case 4:
                E.p_2 composer7 = (E.p_2) composer;
                if ((((Number) index).intValue() & 3) == 2 && composer7.y()) {
                    composer7.M();
                } else {
                    Context ctx4 = this.context;
                    String name = ctx4.getString(R.string.welcome_intro);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    // Case 4 sets only a size, 17, without the bold weight passed in cases 0 and
                    // 1.
                    B.y0_2.b(name, null, 0L, I1.b_2.F(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 3072, 0, 131062);
                }
                return unit;
            case 5:
                E.p_2 composer8 = (E.p_2) composer;
                if ((((Number) index).intValue() & 3) == 2 && composer8.y()) {
                    composer8.M();
                } else {
                    Context ctx5 = this.context;
                    String name = ctx5.getString(R.string.code_label);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    B.y0_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return unit;
            case 6:
                E.p_2 composer9 = (E.p_2) composer;
                if ((((Number) index).intValue() & 3) == 2 && composer9.y()) {
                    composer9.M();
                } else {
                    Context ctx6 = this.context;
                    String name = ctx6.getString(R.string.name_label);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    B.y0_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                }
                return unit;
            case 7:
                E.p_2 composer10 = (E.p_2) composer;
                if ((((Number) index).intValue() & 3) == 2 && composer10.y()) {
                    composer10.M();
                } else {
                    Context ctx7 = this.context;
                    String name = ctx7.getString(R.string.phone_label);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    B.y0_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return unit;
            default:
                E.p_2 composer2 = (E.p_2) composer;
                // The default branch reads the flags into a local first, but applies the same skip
                // test as the numbered cases.
                int flags = ((Number) index).intValue();
                if ((flags & 3) == 2 && composer2.y()) {
                    composer2.M();
                } else {
                    Context ctx8 = this.context;
                    // Every unmatched com renders place_label, so no com value raises an error in
                    // this method.
                    String name = ctx8.getString(R.string.place_label);
                    Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    B.y0_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return unit;
        }
    }
}
