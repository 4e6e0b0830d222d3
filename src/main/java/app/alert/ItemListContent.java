/*
 * Composes a checklist screen: a bold header, then one row per FormState item, then an optional
 * button toggling a scanner flag. Rows and their inner columns are built with low-level node
 * calls, so each node is opened, given its measure policy, locals, key hash and modifier, and
 * closed with endNode in that order. Disabled items get fix and confirm buttons whose callbacks
 * are remembered and rebuilt only when their keys change. Camera permission and scannerState
 * together decide whether the list is drawn.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.brimeren.douar.R;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import helpers.ComposerHelpers;
import lambdas.ComposableLambdaFactory;
import material.ButtonFunctions;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListContent implements Function2 {
    public final Context context;
    /**
     * Picks the header text and colour and whether the scanner toggle is shown.
     */
    public final boolean cameraPermissionGranted;
    /**
     * Each element is cast to FormState in the loop, so other element types fail there.
     */
    public final List items;
    /**
     * A Boolean state: with permission granted the list shows only while it is true.
     */
    public final MutableState scannerState;
    public final AlertPrefs preferencesManager;
    public final Function0 onConfirm;
    public final MutableState peerAliasesState;

    public ItemListContent(Context context, boolean cameraPermissionGranted, List items, MutableState scannerState, AlertPrefs preferencesManager, Function0 onConfirm, MutableState peerAliasesState) {
        this.context = context; this.cameraPermissionGranted = cameraPermissionGranted; this.items = items; this.scannerState = scannerState; this.preferencesManager = preferencesManager; this.onConfirm = onConfirm; this.peerAliasesState = peerAliasesState;
    }
    @Override public final Object invoke(Object a, Object b) {
        Composer c = (Composer) a;
        // Nothing changed and skipping is allowed, so the whole body is skipped.
        if ((((Number) b).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Granted permission shows continue_btn in successColor, otherwise check_btn in
            // warningColor.
            ButtonFunctions.text(this.context.getString(this.cameraPermissionGranted ? R.string.continue_btn : R.string.check_btn), null, this.cameraPermissionGranted ? (long) SosUiKt.successColor : (long) SosUiKt.warningColor, TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 199680, 0, 131026);
            // This group wraps the whole list so the slot table stays aligned whether the loop
            // draws zero rows or many.
            c.startReplaceGroup(-1352653018);
            Object empty = Composer.Companion.getEmpty();
            // Example: permission granted and scanner false hides the list and leaves only the
            // header and toggle; pressing the toggle sets true and the rows appear. Without
            // permission the rows always show.
            if (!this.cameraPermissionGranted || ((Boolean) this.scannerState.getValue()).booleanValue()) {
                for (FormState item : (List<FormState>) this.items) {
                    // row node
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // Start arrangement with vertically centred children, the same policy a Row
                    // would use.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), c, 48);
                    // The compound key hash, current locals and materialized modifier are read
                    // before the node starts because they describe the node about to be created.
                    int rowHash = c.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = c.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(c, fillMaxWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // A new node is created on first insertion and the existing one is reused on
                    // recomposition; the matching endNode() closes the row.
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    // Each ComposerUtils.set call passes a property setter from ComposeUiNode with
                    // its value for the node just opened.
                    ComposerUtils.set(c, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposerUtils.set(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs, sparing an update when it is unchanged.
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), rowHash)) {
                        ComposerHelpers.updateCompositeKeyHash(rowHash, c, rowHash, setHash);
                    }

                    ComposerUtils.set(c, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    ButtonFunctions.text(item.enabled ? "\u2705" : "\u26a0\ufe0f", null, 0L, TextUnitKt.getSp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3072, 0, 131062);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.i(8), c, 0);

                    // column node
                    Modifier columnModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
                    // Weight 1 with fill true lets the column take the row width left after the
                    // icon and spacer.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
                    int columnHash = c.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = c.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(c, columnModifier);
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(factory);
                    } else {
                        c.useNode();
                    }

                    ComposerUtils.set(c, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposerUtils.set(c, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), columnHash)) {
                        ComposerHelpers.updateCompositeKeyHash(columnHash, c, columnHash, setHash);
                    }

                    ComposerUtils.set(c, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
                    // maxLength is used as a string resource id for the title, and is compared
                    // below to pick out the confirm_contacts item.
                    String title = this.context.getString(item.maxLength);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    ButtonFunctions.text(title, null, 0L, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3072, 0, 131062);
                    c.startReplaceGroup(-225237452);
                    // The replace group keeps slots aligned whether or not the note line is drawn;
                    // an empty note draws nothing.
                    if (item.note.length() > 0) {
                        ButtonFunctions.text(item.note, null, (long) SosUiKt.mutedColor, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 3072, 0, 131058);
                    }
                    c.endReplaceGroup();
                    // Closes the column; the row stays open for the buttons.
                    c.endNode();

                    c.startReplaceGroup(-298546575);
                    // A fix button appears only for a disabled item that has an onChanged handler.
                    if (!item.enabled && item.onChanged != null) {
                        c.startReplaceGroup(-298545281);
                        // changed(item) rebuilds the DismissAction when a different item reaches
                        // this slot; otherwise the remembered one is reused.
                        boolean itemChanged = c.changed(item);
                        Object fix = c.rememberedValue();
                        if (itemChanged || fix == empty) {
                            fix = new DismissAction(1, item);
                            c.updateRememberedValue(fix);
                        }

                        F2.a_2 fixAction = (F2.a_2) fix;
                        c.endReplaceGroup();
                        ButtonKt.TextButton(fixAction, null, false, null, null, null, null, null, null, ComposableLambdaFactory.composableLambda(729988608, new ButtonContent(this.context, 15), c), c, 805306368, 510);
                    }

                    c.endReplaceGroup();
                    c.startReplaceGroup(-298542696);
                    // Only the disabled confirm_contacts item gets a confirm button.
                    if (!item.enabled && item.maxLength == R.string.confirm_contacts) {
                        c.startReplaceGroup(-298540793);
                        // Both changed calls are joined with | so each runs and records its key;
                        // the action is rebuilt when either differs.
                        boolean confirmChanged = c.changedInstance(this.preferencesManager) | c.changed(this.onConfirm);
                        Object confirm = c.rememberedValue();
                        if (confirmChanged || confirm == empty) {
                            // Pressing it stores autostartDone, sets peerAliasesState to true and
                            // then calls onConfirm.
                            confirm = new AutostartAction(this.preferencesManager, this.onConfirm, this.peerAliasesState);
                            c.updateRememberedValue(confirm);
                        }

                        Function0 confirmAction = (Function0) confirm;
                        c.endReplaceGroup();
                        ButtonKt.TextButton(confirmAction, null, false, null, null, null, null, null, null, ComposableLambdaFactory.composableLambda(1353501097, new ButtonContent(this.context, 16), c), c, 805306368, 510);
                    }

                    c.endReplaceGroup();
                    // Closes the row node opened at the top of this iteration.
                    c.endNode();
                }
            }

            // Ends the group opened before the list in every case, even when no rows were drawn.
            c.endReplaceGroup();
            if (this.cameraPermissionGranted) {
                c.startReplaceGroup(-1352626237);
                Object toggle = c.rememberedValue();
                // Created once; StateAction variant 5 flips scannerState on each press.
                if (toggle == empty) {
                    toggle = new StateAction(this.scannerState, 5);
                    c.updateRememberedValue(toggle);
                }

                Function0 toggleAction = (Function0) toggle;
                c.endReplaceGroup();
                // The label is DynamicButtonContent variant 2, which is also given scannerState.
                ButtonKt.TextButton(toggleAction, null, false, null, null, null, null, null, null, ComposableLambdaFactory.composableLambda(1316705118, new DynamicButtonContent(this.context, this.scannerState, 2), c), c, 805306374, 510);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
