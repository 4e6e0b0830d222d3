/*
 * Draws step one of the alert form: a section title, then seven fixed category keys laid out two
 * per row as rounded, bordered tiles that each show an emoji and a label. Each tile's click
 * handler is an AutostartAction built from the key, the shared selectedState and onSelect, and it
 * is cached per key. The selection is read from selectedState on every composition, so only the
 * tile whose key equals the current value gets the primary fill and border. A row with a single
 * tile gets an extra spacer after it.
 */
package app.alert;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import kotlin.jvm.internal.Intrinsics;
import com.brimeren.douar.R;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public final class CategoryPickerContent implements F2.e_2 {
    public final Context context;
    public final E.d0_2 selectedState;
    public final E.d0_2 onSelect;

    public CategoryPickerContent(Context context, E.d0_2 selectedState, E.d0_2 onSelect) {
        this.context = context;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
    }

    @Override
    public final Object i(Object composerObj, Object flagsObj) {
        E.p_2 composer = (E.p_2) composerObj;
        int changed1 = ((Number) flagsObj).intValue();
        if ((changed1 & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            Context context = this.context;
            String string = context.getString(R.string.step1_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.SectionTitle("1", string, composer, 6);
            // These keys serve three purposes: lookups in AlarmNotifier.KIND_EMOJI, lookups in
            // describeKind, and values compared with selectedState. Renaming one here affects all
            // three.
            List categories = kotlin.collections.CollectionsKt.listOf(new String[]{"theft", "fire", "medical", "missing", "animal", "flood", "other"});
            ArrayList rows;
            List row;
            // Split the categories into rows of two.
            if (categories instanceof RandomAccess) {
                // A random-access list is copied by index. With 7 keys the capacity is 7/2 + 1 =
                // 4, and the loop yields chunks of 2, 2, 2 and 1, with the last count clamped to
                // size - first = 1.
                int size = categories.size();
                int chunkSize = 2;
                int step = chunkSize;
                int remainder = size % chunkSize == 0 ? 0 : 1;
                rows = new ArrayList(size / chunkSize + remainder);
                // The first >= 0 test stops the loop if first += step overflows and wraps to a
                // negative value.
                for (int first = 0; first >= 0 && first < size; first += step) {
                    int count = size - first;
                    if (chunkSize <= count) {
                        count = chunkSize;
                    }
                    ArrayList chunk = new ArrayList(count);
                    for (int j = 0; j < count; j++) {
                        chunk.add(categories.get(j + first));
                    }
                    rows.add(chunk);
                }
            } else {
                // Any other list is consumed through its iterator, and each item produced by the
                // wrapping u2 helpers is added as one row. An empty iterator yields no rows.
                rows = new ArrayList();
                Iterator iterator = categories.iterator();
                Intrinsics.checkNotNullParameter(iterator, "iterator");
                Iterator it = !iterator.hasNext() ? u2.r_2.d : I2.a_2.J(new u2.y_2(iterator, null));
                while (it.hasNext()) {
                    rows.add((List) it.next());
                }
            }
            Iterator rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                row = (List) rowIterator.next();
                Arrangement.Horizontal columnPolicy = Arrangement.INSTANCE.getStart();
                // The row measure policy is built from r.f_2(10) with top alignment, so every row
                // uses the same spacing.
                r.f_2 rowArrangement = new r.f_2(10);
                Modifier.Companion modifier = Modifier.Companion;
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 6);
                int compositeKeyHash2 = composer.P_3;
                E.o0 compositionLocalMap2 = composer.n();
                Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, modifier);
                m0.j_2.c.getClass();
                m0.n_2 nodeFactory2 = m0.i_2.b;
                // This node setup is matched by composer.q(true) at the end of the row. The
                // property updates that follow must stay between the two calls, and the same
                // sequence is repeated for each tile.
                composer.U();
                if (composer.O_3) {
                    composer.m(nodeFactory2);
                } else {
                    composer.d0();
                }
                E.d_2.O(composer, m0.i_2.e, measurePolicy);
                E.d_2.O(composer, m0.i_2.d, compositionLocalMap2);
                m0.h_2 setKeyHash2 = m0.i_2.f;
                if (composer.O_3 || !Intrinsics.areEqual(composer.H(), compositeKeyHash2)) {
                    B0.s_2.l(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash2);
                }
                E.d_2.O(composer, m0.i_2.c, materialized2);
                composer.R(243867900);
                for (String categoryRow : (List<String>) row) {
                    E.d0_2 selectedCategory = this.selectedState;
                    // The comparison is by equality and is null-tolerant. A null selection, or one
                    // that matches no key, leaves every tile unselected.
                    boolean isSelected = Intrinsics.areEqual((String) selectedCategory.getValue(), categoryRow);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    Modifier sized = androidx.compose.foundation.layout.c_2.b(r.N_2.a(), 64);
                    float cornerRadius = 14;
                    long fillColor = isSelected ? SosUiKt.primaryColor : X.r_2.c;
                    Modifier filled = androidx.compose.foundation.a_2.a(AppUtils.clip(sized, u.e_2.a(cornerRadius)), fillColor, RectangleShapeKt.getRectangleShape());
                    float border = (float) 1.5;
                    // The 1.5 border uses the same corner radius 14 as the clip, so the outline
                    // follows the fill. The border color is primaryColor when the tile is selected
                    // and a fixed color otherwise.
                    long borderColor = isSelected ? SosUiKt.primaryColor : ColorKt.Color(4293189843L);
                    RoundedCornerShape borderShape = u.e_2.a(cornerRadius);
                    X.O_2 borderBrush = new X.O_2(borderColor);
                    Modifier bordered = androidx.compose.foundation.a_2.border(filled, border, borderBrush, borderShape);
                    composer.R(360036394);
                    // Only the category key is checked. selectedCategory and onSelect are not
                    // compared, so a handler built for a key is reused for as long as that key
                    // stays in place.
                    boolean changed2 = composer.g(categoryRow);
                    Object rememberedValue = composer.H();
                    if (changed2 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new AutostartAction(categoryRow, selectedCategory, onSelect);
                        composer.a0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 click = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.q(false);
                    Modifier clickable = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.a_2.c(bordered, false, null, click, 7), 12, 0.0F, 2);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int compositeKeyHash3 = composer.P_3;
                    E.o0 compositionLocalMap3 = composer.n();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, clickable);
                    m0.j_2.c.getClass();
                    m0.n_2 nodeFactory3 = m0.i_2.b;
                    composer.U();
                    if (composer.O_3) {
                        composer.m(nodeFactory3);
                    } else {
                        composer.d0();
                    }
                    E.d_2.O(composer, m0.i_2.e, rowMeasurePolicy);
                    E.d_2.O(composer, m0.i_2.d, compositionLocalMap3);
                    m0.h_2 setKeyHash3 = m0.i_2.f;
                    if (composer.O_3 || !Intrinsics.areEqual(composer.H(), compositeKeyHash3)) {
                        B0.s_2.l(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash3);
                    }
                    E.d_2.O(composer, m0.i_2.c, materialized3);
                    // Keys that are missing from KIND_EMOJI fall back to a warning emoji, so a new
                    // category still renders.
                    String categoryIcon = (String) ((Map) AlarmNotifier.KIND_EMOJI).get(categoryRow);
                    if (categoryIcon == null) {
                        categoryIcon = "⚠️";
                    }
                    B.y0_2.b(categoryIcon, null, 0L, I1.b_2.F(24), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    r.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(8));
                    String categoryKind = AlarmNotifier.describeKind(context, categoryRow);
                    // The label keeps only the text after the first space. For example, "A B C"
                    // gives "B C". A description with no space is shown whole, because the
                    // fallback is the full string.
                    String categoryLabel = kotlin.text.StringsKt.substringAfter(categoryKind, ' ', categoryKind);
                    long fontSize = I1.b_2.F(15);
                    FontWeight fontWeight = FontWeight.Companion.getBold();
                    long lineHeight = I1.b_2.F(18);
                    // The label uses X.r_2.c when the tile is selected, which is the same value
                    // used as the unselected fill. Otherwise it uses textColor.
                    long selectedColor = isSelected ? X.r_2.c : SosUiKt.textColor;
                    B.y0_2.b(categoryLabel, null, selectedColor, fontSize, null, fontWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
                    composer.q(true);
                }
                composer.q(false);
                composer.R(243893507);
                // With seven keys the last row holds one tile. This spacer takes the second slot
                // with the same modifier the tiles start from, so the lone tile is laid out as it
                // would be in a full row.
                if (row.size() == 1) {
                    r.c_2.b(composer, r.N_2.a());
                }
                composer.q(false);
                composer.q(true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
