/*
 * Renders one of three Compose screens, chosen by kind: a code entry with verify and dismiss
 * buttons, a join request form with three text fields, two checkboxes and a rules list, or a
 * location step that checks permission and then shows status text or a map. The fields mean
 * different things per screen. For kinds 0 and 1, state and fallbackState hold a String message
 * and a Boolean flag, while the default screen reads Location values from them and casts launcher
 * and callback to other types. On each pass that is not skipped, i reads remembered objects from
 * composer slots and builds listeners and actions only when a slot is empty or a watched value
 * changed. It then emits text, fields and buttons in a fixed order.
 */
package app.alert;

import android.content.Context;
import android.location.Location;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import app.ui.AppUtils;
import map.ListLayoutProvider;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * All fields are final, so one instance always renders the same screen; values that change between
 * passes live only inside the E.d0_2 holders it was given.
 */
public final class LocationContent implements F2.e_2 {
   // Selects which of the three screens invoke renders.
   public final int kind;
   /**
    * Used for every string lookup and for the two permission checks, and passed into several of
    * the actions built in i.
    */
   public final Context context;
   /**
    * Holds a String message for kinds 0 and 1, shown only when non-empty, and a manually chosen
    * Location for the default screen, where null means none was chosen.
    */
   public final E.d0_2 state;
   /**
    * Stored as Object because its type depends on kind: an U2.e_2 for kinds 0 and 1 and a
    * ManagedActivityResultLauncher for the default screen.
    */
   public final Object launcher;
   /**
    * Stored as Object for the same reason as launcher: an F2.c_2 for kinds 0 and 1 and an E.h0_2
    * for the default screen.
    */
   public final Object callback;
   /**
    * For kinds 0 and 1 it holds a Boolean that disables the main button while true; for the
    * default screen it holds the detected Location used when state is null.
    */
   public final E.d0_2 fallbackState;
   /**
    * For kinds 0 and 1 it is handed only to ClearFieldsAction. On the default screen it picks the
    * searching text and colour, hides the settings and retry row while true, and adds the suffix
    * to the found-location text.
    */
   public final E.d0_2 showHint;

   /**
    * Always produces the default-branch screen. The ManagedActivityResultLauncher launcher and
    * E.h0_2 callback it stores are exactly the types that branch casts to.
    */
   public LocationContent(Context context, ManagedActivityResultLauncher launcher, E.d0_2 state, E.d0_2 fallbackState, E.d0_2 showHint, E.h0_2 callback) {
      this.kind = 2;
      this.context = context;
      this.launcher = launcher;
      this.state = state;
      this.fallbackState = fallbackState;
      this.showHint = showHint;
      this.callback = callback;
   }

   /**
    * Intended for kinds 0 and 1, whose branches cast launcher to U2.e_2 and callback to F2.c_2;
    * kind is stored exactly as passed, with no range check.
    */
   public LocationContent(Context context, E.d0_2 state, U2.e_2 launcher, F2.c_2 callback, E.d0_2 fallbackState, E.d0_2 showHint, int kind) {
      this.kind = kind;
      this.context = context;
      this.state = state;
      this.launcher = launcher;
      this.callback = callback;
      this.fallbackState = fallbackState;
      this.showHint = showHint;
   }

   /**
    * Returns kotlin.Unit on every path. composerArg must be an E.p_2 and changedArg a Number,
    * because each branch casts them first. The fields are copied into locals so that all three
    * branches read the same values.
    */
   @Override
   public final Object i(Object composerArg, Object changedArg) {
      kotlin.Unit result = kotlin.Unit.INSTANCE;
      String noSuffix = "";
      Modifier.Companion modifier = Modifier.Companion;
      E.d0_2 showHint = this.showHint;
      Object callback = this.callback;
      Object launcher = this.launcher;
      // Compared with each value read from composer.H(). Equality means the slot holds nothing
      // yet, so a new object is built and stored with a0; otherwise the stored object is reused.
      Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
      E.d0_2 state = this.state;
      Context context = this.context;
      switch (this.kind) {
         case 0: {
            E.p_2 composer = (E.p_2) composerArg;
            // Skip check. With changedArg 2, the low bits give 2 & 3 = 2, and if composer.y() also
            // returns true only M() runs. With changedArg 3, the result is 3, so the body always
            // runs.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               composer.R(-1952841749);
               // The entered code is kept in a remembered holder that starts as an empty string
               // under structural equality, so later passes read the typed text instead of
               // resetting it.
               Object codeSlot = composer.H();
               if (codeSlot == empty) {
                  codeSlot = E.d_2.H("", androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                  composer.a0(codeSlot);
               }
               E.d0_2 code = (E.d0_2) codeSlot;
               composer.q(false);
               String title = context.getString(R.string.code_title);
               FontWeight bold = FontWeight.Companion.getBold();
               B.y0_2.b(title, null, 0L, I1.b_2.F(19), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 199680, 0, 131030);
               String codeValue = (String) code.getValue();
               v0.H_2 codeStyle = new v0.H_2(0L, I1.b_2.F(28), bold, I1.b_2.F(6), 0, 0L, 16777081);
               v.Q_2 keyboardOptions = new v.Q_2(1, 2, 122);
               Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               composer.R(-1952836303);
               Object onCodeChangeSlot = composer.H();
               if (onCodeChangeSlot == empty) {
                  // Built once for an empty slot and never rebuilt. That works because the code
                  // holder it writes to is itself remembered and stays the same object.
                  onCodeChangeSlot = new StateSetter(code, 3);
                  composer.a0(onCodeChangeSlot);
               }
               Function1 onCodeChange = (Function1) onCodeChangeSlot;
               composer.q(false);
               B.e0_2.a(codeValue, onCodeChange, fillWidth, false, false, codeStyle, M.f_2.b(95770483, new AlertContent(context, 5), composer), null, null,
                     null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer,
                     1769904, 12779520, 0, 8224664);
               composer.R(-1952821482);
               // An empty message draws nothing. Any non-empty string, even a single space, is
               // drawn bold in ColorValues.HIGHLIGHT under the field.
               if (((String) state.getValue()).length() > 0) {
                  B.y0_2.b((String) state.getValue(), null, ColorValues.HIGHLIGHT, 0L, null, bold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 196608, 0, 131034);
               }
               composer.q(false);
               Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
               // Layout for the button row, built with Compose's rowMeasurePolicy and top
               // alignment. The verify and dismiss buttons emitted before the matching
               // composer.q(true) become its children.
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new r.f_2(10), Alignment.Companion.getTop(), composer, 6);
               // The key hash and the composer locals are read before the node setup because both
               // are written into the node just below.
               int keyHash = composer.P_3;
               E.o0 locals = composer.n();
               Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
               m0.n_2 nodeFactory = m0.i_2.b;
               composer.U();
               // composer.O_3 chooses between m(nodeFactory) and d0(). Either way, the E.d_2.O
               // writes that follow run in the same order: measure policy, locals, then modifier.
               if (composer.O_3) {
                  composer.m(nodeFactory);
               } else {
                  composer.d0();
               }
               E.d_2.O(composer, m0.i_2.e, rowPolicy);
               E.d_2.O(composer, m0.i_2.d, locals);
               m0.h_2 setKeyHash = m0.i_2.f;
               // The key-hash write is skipped when composer.H() already equals keyHash, unless
               // composer.O_3 is set, in which case it always runs.
               if (composer.O_3 || !Intrinsics.areEqual(composer.H(), keyHash)) {
                  B0.s_2.l(keyHash, composer, keyHash, setKeyHash);
               }
               E.d_2.O(composer, m0.i_2.c, rowModifier);
               composer.R(-1740458484);
               U2.e_2 scope = (U2.e_2) launcher;
               // The three checks are joined with a non-short-circuit |, so each check runs even
               // after an earlier one returned true. Any true result, or an empty slot, rebuilds
               // the verify task.
               boolean changed = composer.i(scope);
               changed = changed | composer.i(context);
               F2.c_2 onVerified = (F2.c_2) callback;
               changed = changed | composer.g(onVerified);
               Object verifySlot = composer.H();
               E.d0_2 fallbackState = this.fallbackState;
               if (changed || verifySlot == empty) {
                  // AlertTask captures the scope, both state holders, context, the callback and
                  // the code holder. Only scope, context and the callback are watched by the
                  // checks above.
                  verifySlot = new AlertTask(scope, fallbackState, state, context, onVerified, code);
                  composer.a0(verifySlot);
               }
               F2.a_2 verify = (F2.a_2) verifySlot;
               composer.q(false);
               // Enabled once six characters are entered and nothing is pending.
               boolean enabled = ((String) code.getValue()).length() == 6 && !((Boolean) fallbackState.getValue());
               PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
               // The enabled flag is traced with a few values. With code "12345" the length is 5,
               // so the verify button is disabled. With "123456" it becomes enabled, but only
               // while fallbackState holds false.
               B.j0.b(verify, null, enabled, null, B.p_2.a(ColorValues.PRIMARY, 0L, composer, 14), null, null, null, null,
                     M.f_2.b(1407773433, new ButtonContent(context, 25), composer), composer, 805306368, 490);
               // The dismiss action is built once without any key check; it captures only showHint
               // and state.
               composer.R(-1740435614);
               Object dismissSlot = composer.H();
               if (dismissSlot == empty) {
                  // The trailing 0 selects the ClearFieldsAction variant for this screen. Kind 1
                  // passes 1.
                  dismissSlot = new ClearFieldsAction(showHint, state, 0);
                  composer.a0(dismissSlot);
               }
               F2.a_2 dismiss = (F2.a_2) dismissSlot;
               composer.q(false);
               // Second child of the row, labelled by ButtonContent variant 26. The
               // composer.q(true) after it closes the row node opened above.
               B.j0.d(dismiss, null, false, null, null, null, null, null, null,
                     M.f_2.b(-409843764, new ButtonContent(context, 26), composer), composer, 805306374);
               composer.q(true);
            }
            return result;
         }
         case 1: {
            E.p_2 composer = (E.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               // Five remembered holders are read one after another, each under its own group key.
               // The three text fields start empty, and all five share one structural-equality
               // policy.
               composer.R(-1952788341);
               Object firstSlot = composer.H();
               androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
               if (firstSlot == empty) {
                  firstSlot = E.d_2.H("", policy);
                  composer.a0(firstSlot);
               }
               E.d0_2 firstField = (E.d0_2) firstSlot;
               Object secondSlot = B0.s_2.d(composer, false, -1952786517);
               if (secondSlot == empty) {
                  secondSlot = E.d_2.H("", policy);
                  composer.a0(secondSlot);
               }
               E.d0_2 secondField = (E.d0_2) secondSlot;
               Object thirdSlot = B0.s_2.d(composer, false, -1952784693);
               if (thirdSlot == empty) {
                  thirdSlot = E.d_2.H("", policy);
                  composer.a0(thirdSlot);
               }
               E.d0_2 thirdField = (E.d0_2) thirdSlot;
               Object optionSlot = B0.s_2.d(composer, false, -1952782899);
               if (optionSlot == empty) {
                  // The show-phone checkbox starts checked and the consent checkbox starts
                  // unchecked; these starting values apply only when the slot is empty.
                  optionSlot = E.d_2.H(Boolean.TRUE, policy);
                  composer.a0(optionSlot);
               }
               E.d0_2 optionChecked = (E.d0_2) optionSlot;
               Object consentSlot = B0.s_2.d(composer, false, -1952781010);
               if (consentSlot == empty) {
                  consentSlot = E.d_2.H(Boolean.FALSE, policy);
                  composer.a0(consentSlot);
               }
               E.d0_2 consentChecked = (E.d0_2) consentSlot;
               composer.q(false);
               String title = context.getString(R.string.request_join);
               FontWeight bold = FontWeight.Companion.getBold();
               B.y0_2.b(title, null, 0L, I1.b_2.F(19), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, null, composer, 199680, 0, 131030);
               String firstValue = (String) firstField.getValue();
               Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               composer.R(-1952775454);
               Object onFirstChangeSlot = composer.H();
               if (onFirstChangeSlot == empty) {
                  // Each input gets its own StateSetter variant, 4 through 8, bound to a single
                  // holder. Each is created once, because the holders themselves are remembered.
                  onFirstChangeSlot = new StateSetter(firstField, 4);
                  composer.a0(onFirstChangeSlot);
               }
               Function1 onFirstChange = (Function1) onFirstChangeSlot;
               composer.q(false);
               B.e0_2.a(firstValue, onFirstChange, fillWidth, false, false, null, M.f_2.b(215890356, new AlertContent(context, 6), composer), null, null,
                     null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                     1573296, 12582912, 0, 8257464);
               String secondValue = (String) secondField.getValue();
               // These keyboard options go only to the second text field; the first and third
               // fields pass null in that position.
               v.Q_2 keyboardOptions = new v.Q_2(0, 4, 123);
               composer.R(-1952770205);
               Object onSecondChangeSlot = composer.H();
               if (onSecondChangeSlot == empty) {
                  onSecondChangeSlot = new StateSetter(secondField, 5);
                  composer.a0(onSecondChangeSlot);
               }
               Function1 onSecondChange = (Function1) onSecondChangeSlot;
               composer.q(false);
               B.e0_2.a(secondValue, onSecondChange, fillWidth, false, false, null, M.f_2.b(-1192254435, new AlertContent(context, 7), composer), null,
                     null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, null, composer,
                     1573296, 12779520, 0, 8224696);
               String thirdValue = (String) thirdField.getValue();
               composer.R(-1952762141);
               Object onThirdChangeSlot = composer.H();
               if (onThirdChangeSlot == empty) {
                  onThirdChangeSlot = new StateSetter(thirdField, 6);
                  composer.a0(onThirdChangeSlot);
               }
               Function1 onThirdChange = (Function1) onThirdChangeSlot;
               composer.q(false);
               B.e0_2.a(thirdValue, onThirdChange, fillWidth, false, false, null, M.f_2.b(-1407083588, new AlertContent(context, 8), composer), null,
                     null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer,
                     1573296, 12582912, 0, 8257464);
               boolean optionValue = (Boolean) optionChecked.getValue();
               String optionLabel = context.getString(R.string.show_phone);
               composer.R(-1952756007);
               Object onOptionChangeSlot = composer.H();
               if (onOptionChangeSlot == empty) {
                  onOptionChangeSlot = new StateSetter(optionChecked, 7);
                  composer.a0(onOptionChangeSlot);
               }
               Function1 onOptionChange = (Function1) onOptionChangeSlot;
               composer.q(false);
               // The checkbox shows optionChecked's value and reports changes through
               // onOptionChange, which writes back into the same holder.
               AppUtils.LabeledCheckbox(optionValue, optionLabel, onOptionChange, composer, 384);
               // The value 14 is used twice: as the argument to the clip shape and as the final
               // argument of the outer modifier call, which also applies a fixed background
               // colour.
               float spacing = 14;
               Modifier boxModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.a(AppUtils.clip(fillWidth,
                     u.e_2.a(spacing)), ColorKt.Color(4294372562L), RectangleShapeKt.getRectangleShape()), spacing);
               Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
               // Column for the shaded rules box, holding the header, the rule bullets and the
               // consent checkbox, up to the composer.q(true) after the checkbox.
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new r.f_2(6), Alignment.Companion.getStart(), composer, 6);
               int columnKeyHash = composer.P_3;
               E.o0 columnLocals = composer.n();
               Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
               m0.n_2 columnFactory = m0.i_2.b;
               composer.U();
               if (composer.O_3) {
                  composer.m(columnFactory);
               } else {
                  composer.d0();
               }
               E.d_2.O(composer, m0.i_2.e, columnPolicy);
               E.d_2.O(composer, m0.i_2.d, columnLocals);
               m0.h_2 setColumnKeyHash = m0.i_2.f;
               if (composer.O_3 || !Intrinsics.areEqual(composer.H(), columnKeyHash)) {
                  B0.s_2.l(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
               }
               E.d_2.O(composer, m0.i_2.c, columnModifier);
               String listHeader = context.getString(R.string.rules_title);
               B.y0_2.b(listHeader, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                     composer, 196608, 0, 131038);
               composer.R(-1740387257);
               // Four rule strings are shown in list order. Adding a rule means adding its
               // resource id to this list; the loop needs no other change.
               Iterator iterator = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.string.rule_1, R.string.rule_2, R.string.rule_3, R.string.rule_4})
                     .iterator();
               while (iterator.hasNext()) {
                  // Each rule is prefixed with a bullet and a space and drawn at size
                  // I1.b_2.F(15), without bold.
                  B.y0_2.b("\u2022 " + context.getString(((Number) iterator.next()).intValue()), null, 0L,
                        I1.b_2.F(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 131062);
               }
               // Closes group -1740387257, which wraps the whole rules loop, so the loop's item
               // count does not affect the groups around it.
               composer.q(false);
               boolean consentValue = (Boolean) consentChecked.getValue();
               String consentLabel = context.getString(R.string.join_accept_rules);
               composer.R(-1740383303);
               Object onConsentChangeSlot = composer.H();
               if (onConsentChangeSlot == empty) {
                  onConsentChangeSlot = new StateSetter(consentChecked, 8);
                  composer.a0(onConsentChangeSlot);
               }
               Function1 onConsentChange = (Function1) onConsentChangeSlot;
               composer.q(false);
               AppUtils.LabeledCheckbox(consentValue, consentLabel, onConsentChange, composer, 384);
               // Closes the rules column, so the message and the buttons below sit outside the
               // shaded box.
               composer.q(true);
               composer.R(-1952739050);
               // Same rule as the code screen: a non-empty message string is shown bold in
               // ColorValues.HIGHLIGHT, and an empty one shows nothing.
               if (((String) state.getValue()).length() > 0) {
                  B.y0_2.b((String) state.getValue(), null, ColorValues.HIGHLIGHT, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 196608, 0, 131034);
               }
               composer.q(false);
               Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new r.f_2(10), Alignment.Companion.getTop(), composer, 6);
               int rowKeyHash = composer.P_3;
               E.o0 rowLocals = composer.n();
               Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
               m0.n_2 rowFactory = m0.i_2.b;
               composer.U();
               if (composer.O_3) {
                  composer.m(rowFactory);
               } else {
                  composer.d0();
               }
               E.d_2.O(composer, m0.i_2.e, rowPolicy);
               E.d_2.O(composer, m0.i_2.d, rowLocals);
               m0.h_2 setRowKeyHash = m0.i_2.f;
               if (composer.O_3 || !Intrinsics.areEqual(composer.H(), rowKeyHash)) {
                  B0.s_2.l(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
               }
               E.d_2.O(composer, m0.i_2.c, rowModifier);
               composer.R(-1740375877);
               // Same watched-value pattern as the verify task, with context checked first; any
               // true result, or an empty slot, rebuilds the submit action.
               boolean changed = composer.i(context);
               U2.e_2 scope = (U2.e_2) launcher;
               changed = changed | composer.i(scope);
               F2.c_2 onSubmitted = (F2.c_2) callback;
               changed = changed | composer.g(onSubmitted);
               Object submitSlot = composer.H();
               E.d0_2 fallbackState = this.fallbackState;
               if (changed || submitSlot == empty) {
                  // SubmitPhoneAction receives all five form holders along with state,
                  // fallbackState, scope, context and the callback. The field contents and consent
                  // reach it this way rather than through the button's enabled flag.
                  submitSlot = new SubmitPhoneAction(context, scope, firstField, secondField, consentChecked, state, fallbackState, onSubmitted,
                        thirdField, optionChecked);
                  composer.a0(submitSlot);
               }
               F2.a_2 submit = (F2.a_2) submitSlot;
               composer.q(false);
               // Only fallbackState controls this button. With false the button is enabled
               // whatever the fields contain, and with true it is disabled.
               boolean enabled = !((Boolean) fallbackState.getValue());
               PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
               B.j0.b(submit, null, enabled, null, B.p_2.a(ColorValues.PRIMARY, 0L, composer, 14), null, null, null, null,
                     M.f_2.b(1527893306, new ButtonContent(context, 27), composer), composer, 805306368, 490);
               composer.R(-1740348574);
               Object dismissSlot = composer.H();
               if (dismissSlot == empty) {
                  dismissSlot = new ClearFieldsAction(showHint, state, 1);
                  composer.a0(dismissSlot);
               }
               F2.a_2 dismiss = (F2.a_2) dismissSlot;
               composer.q(false);
               B.j0.d(dismiss, null, false, null, null, null, null, null, null,
                     M.f_2.b(-289723891, new ButtonContent(context, 28), composer), composer, 805306374);
               // Closes the submit and dismiss row.
               composer.q(true);
            }
            return result;
         }
         // Every kind other than 0 and 1 lands here, so kind 2 from the first constructor and any
         // unexpected value both render this screen. Here state and fallbackState hold Location
         // values, launcher is cast to ManagedActivityResultLauncher and callback to E.h0_2.
         // Building with the seven-argument constructor and a kind outside 0 and 1 fails with a
         // ClassCastException on those casts.
         default: {
            E.p_2 composer = (E.p_2) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.y()) {
               composer.M();
            } else {
               String description = context.getString(R.string.step2_title);
               // The step number is passed as the literal "2", with the step2_title text beside
               // it.
               AppUtils.StepHeader("2", description, composer, 6);
               // A manually chosen location wins over the detected one.
               Location location = (Location) state.getValue();
               if (location == null) {
                  location = (Location) this.fallbackState.getValue();
               }
               // Permission result traced with values. If fine is denied and coarse is granted,
               // the second comparison is false and permitted becomes 1. permitted is 0 only when
               // both checks return non-zero, meaning neither permission is granted.
               int permitted = context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0
                     && context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") != 0 ? 0 : 1;
               // Kept in a local so that the no-location branch can fall back to the same text
               // when showHint is false.
               int unavailableText = R.string.location_unavailable;
               // No location permission at all: show the unavailable text and a single full-width
               // request button, and skip both the map and the status row.
               if (permitted == 0) {
                  composer.R(1122092484);
                  String message = context.getString(R.string.location_unavailable);
                  B.y0_2.b(message, null, ColorValues.SECONDARY, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131066);
                  PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                  B.o_2 buttonColors = B.p_2.a(ColorValues.PRIMARY, 0L, composer, 14);
                  Modifier buttonModifier = androidx.compose.foundation.layout.c_2.b(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                        52);
                  composer.R(-1764916056);
                  ManagedActivityResultLauncher permissionLauncher = (ManagedActivityResultLauncher) launcher;
                  boolean changed = composer.i(permissionLauncher);
                  Object requestSlot = composer.H();
                  if (changed || requestSlot == empty) {
                     // LocationPermissionRequest variant 1 wraps the launcher and is rebuilt
                     // whenever the launcher check reports a change.
                     requestSlot = new LocationPermissionRequest(permissionLauncher, 1);
                     composer.a0(requestSlot);
                  }
                  F2.a_2 request = (F2.a_2) requestSlot;
                  composer.q(false);
                  B.j0.b(request, buttonModifier, false, null, buttonColors, null, null, null, null,
                        M.f_2.b(-857048251, new ButtonContent(context, 18), composer), composer, 805306416, 492);
                  // Closes group 1122092484, which opened this branch.
                  composer.q(false);
               } else {
                  // The handler is shared by the retry action and the reset action, both built
                  // below.
                  E.h0_2 handler = (E.h0_2) callback;
                  if (location == null) {
                     composer.R(1122607363);
                     // Example: with showHint true, the text is location_finding in
                     // ColorValues.PRIMARY; with false, it is location_unavailable in
                     // ColorValues.SECONDARY, followed by the settings and retry row.
                     String message = context.getString(((Boolean) showHint.getValue()).booleanValue() ? R.string.location_finding : unavailableText);
                     B.y0_2.b(message, null, ((Boolean) showHint.getValue()).booleanValue() ? ColorValues.PRIMARY : ColorValues.SECONDARY, 0L,
                           null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                           196608, 0, 131034);
                     // The settings and retry row is shown only when showHint is false; while it
                     // is true, just the searching text is drawn.
                     if (!((Boolean) showHint.getValue())) {
                        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new r.f_2(8), Alignment.Companion.getTop(), composer, 6);
                        int keyHash = composer.P_3;
                        E.o0 locals = composer.n();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        m0.n_2 nodeFactory = m0.i_2.b;
                        composer.U();
                        if (composer.O_3) {
                           composer.m(nodeFactory);
                        } else {
                           composer.d0();
                        }
                        E.d_2.O(composer, m0.i_2.e, rowPolicy);
                        E.d_2.O(composer, m0.i_2.d, locals);
                        m0.h_2 setKeyHash = m0.i_2.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.H(), keyHash)) {
                           B0.s_2.l(keyHash, composer, keyHash, setKeyHash);
                        }
                        E.d_2.O(composer, m0.i_2.c, rowModifier);
                        composer.R(2050561293);
                        boolean changed = composer.i(context);
                        Object settingsSlot = composer.H();
                        if (changed || settingsSlot == empty) {
                           // SettingsIntentAction variant 5 captures context and is rebuilt when
                           // the context check reports a change.
                           settingsSlot = new SettingsIntentAction(context, 5);
                           composer.a0(settingsSlot);
                        }
                        F2.a_2 openSettings = (F2.a_2) settingsSlot;
                        composer.q(false);
                        B.j0.c(openSettings, null, false, null, null, null, null, null, null,
                              M.f_2.b(700506651, new ButtonContent(context, 19), composer), composer, 805306368, 510);
                        composer.R(2050566688);
                        Object retrySlot = composer.H();
                        if (retrySlot == empty) {
                           // IncrementAction is built once with the handler and has no key checks.
                           // If the handler instance changes later, this action keeps the first
                           // one.
                           retrySlot = new IncrementAction(1, handler);
                           composer.a0(retrySlot);
                        }
                        F2.a_2 retry = (F2.a_2) retrySlot;
                        composer.q(false);
                        B.j0.c(retry, null, false, null, null, null, null, null, null,
                              M.f_2.b(151057156, new ButtonContent(context, 20), composer), composer, 805306374, 510);
                        // Closes the settings and retry row.
                        composer.q(true);
                     }
                     composer.q(false);
                  } else {
                     // A location exists, whether chosen manually from state or detected from
                     // fallbackState. The drag hint, the map and the status row are drawn.
                     composer.R(1123187993);
                     String hint = context.getString(R.string.location_drag_hint);
                     long hintSize = I1.b_2.F(14);
                     B.y0_2.b(hint, null, ColorValues.SECONDARY, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                           0, null, null, composer, 3072, 0, 131058);
                     // The map is centred on the chosen location. When state is non-null, that is
                     // the manual point even if a detected one exists.
                     double latitude = location.getLatitude();
                     double longitude = location.getLongitude();
                     Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                     Modifier mapModifier = androidx.compose.foundation.layout.c_2.b(fillWidth, 240);
                     // The accuracy circle is only drawn for a detected location.
                     Float accuracy = (Location) state.getValue() == null ? Float.valueOf(location.getAccuracy()) : null;
                     composer.R(-1764874985);
                     Object onMapTapSlot = composer.H();
                     if (onMapTapSlot == empty) {
                        // Created once and bound to state, the same holder whose non-null value
                        // switches the status to the manual text and shows the reset button.
                        onMapTapSlot = new LocationUpdateHandler(state, 0);
                        composer.a0(onMapTapSlot);
                     }
                     F2.e_2 onMapTap = (F2.e_2) onMapTapSlot;
                     composer.q(false);
                     ListLayoutProvider.MapComposable(latitude, longitude, mapModifier, null, accuracy, onMapTap, null, composer, 196992, 72);
                     Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                     // The status row uses start arrangement and vertical centring over the full
                     // width, so the reset button lines up with the status text.
                     MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                     int keyHash = composer.P_3;
                     E.o0 locals = composer.n();
                     Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                     m0.n_2 nodeFactory = m0.i_2.b;
                     composer.U();
                     if (composer.O_3) {
                        composer.m(nodeFactory);
                     } else {
                        composer.d0();
                     }
                     E.d_2.O(composer, m0.i_2.e, rowPolicy);
                     E.d_2.O(composer, m0.i_2.d, locals);
                     m0.h_2 setKeyHash = m0.i_2.f;
                     if (composer.O_3 || !Intrinsics.areEqual(composer.H(), keyHash)) {
                        B0.s_2.l(keyHash, composer, keyHash, setKeyHash);
                     }
                     E.d_2.O(composer, m0.i_2.c, rowModifier);
                     String status;
                     // The manual status wins whenever state is non-null. Otherwise the text is
                     // location_found, formatted with the accuracy after it passes through
                     // I2.a_2.T and e0.c_2.p with 3.0F. The suffix is added while showHint is
                     // true, and noSuffix is added otherwise.
                     if ((Location) state.getValue() != null) {
                        status = context.getString(R.string.location_manual);
                     } else {
                        status = context.getString(R.string.location_found,
                              Integer.valueOf(I2.a_2.T(e0.c_2.p(location.getAccuracy(), 3.0F))))
                              + (((Boolean) showHint.getValue()).booleanValue() ? " \u2026" : noSuffix);
                     }
                     long statusSize = I1.b_2.F(14);
                     // The colour follows the same test as the text: ColorValues.HIGHLIGHT for a
                     // manual location and ColorValues.PRIMARY for a detected one.
                     long statusColor = (Location) state.getValue() != null ? ColorValues.HIGHLIGHT : ColorValues.PRIMARY;
                     FontWeight bold = FontWeight.Companion.getBold();
                     B.y0_2.b(status, r.N_2.a(), statusColor, statusSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                           null, null, composer, 199680, 0, 131024);
                     composer.R(2050596439);
                     // The reset button exists only for a manual location. A detected location
                     // shows the status text alone.
                     if ((Location) state.getValue() != null) {
                        composer.R(2050597260);
                        Object resetSlot = composer.H();
                        if (resetSlot == empty) {
                           // ActionTask variant 3 captures state and the handler. It is built once
                           // for an empty slot and never rebuilt.
                           resetSlot = new ActionTask(state, 3, handler);
                           composer.a0(resetSlot);
                        }
                        F2.a_2 reset = (F2.a_2) resetSlot;
                        composer.q(false);
                        B.j0.d(reset, null, false, null, null, null, null, null, null,
                              M.f_2.b(-324537712, new ButtonContent(context, 21), composer), composer, 805306374);
                     }
                     // These three calls close, in order, group 2050596439, the status row node,
                     // and group 1123187993 opened for this branch. Their order must mirror the
                     // order in which those groups were opened.
                     composer.q(false);
                     composer.q(true);
                     composer.q(false);
                  }
               }
            }
            return result;
         }
      }
   }
}
