/*
 * Merges a list of alert names into a set of selected names kept in a state holder, and writes
 * "alerts" into a second holder when the list brings in any name not yet selected. Each run goes
 * through i, which builds a fresh copy with d and runs f on it.
 */
package app.alert;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import E.d0_2;
import F2.e_2;
import kotlin.jvm.internal.Intrinsics;
import P2.w_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import x2.d_2;
import z2.i_2;

public final class AlertMergeJob extends i_2 implements e_2 {
    public final ArrayList alertNames;
    public final d0_2 selected;
    public final d0_2 alertState;

    public AlertMergeJob(ArrayList alertList, d0_2 checkedState, d0_2 pinnedState, d_2 cont) {
        super(2, cont);
        this.alertNames = alertList;
        this.selected = checkedState;
        this.alertState = pinnedState;
    }

    @Override
    public d_2 d(Object value, d_2 completion) {
        return new AlertMergeJob(
                alertNames,
                selected,
                alertState,
                completion);
    }

    @Override
    public Object f(Object obj) {
        I2.a_2.a0(obj);
        if (!alertNames.isEmpty()) {
            Iterator iterator = alertNames.iterator();
            while (iterator.hasNext()) {
                // The loop stops at the first name missing from the selected set, so alertState is
                // written at most once per run; for selected {A} and names [A, B], B sets it.
                if (!((Set) selected.getValue()).contains((String) iterator.next())) {
                    alertState.setValue("alerts");
                    break;
                }
            }
        }
        Set set = (Set) selected.getValue();
        Intrinsics.checkNotNullParameter(set, "<this>");
        ArrayList<String> alertsList = alertNames;
        // Builds the union with the selected names first and the list names after, dropping
        // duplicates: {A} plus [A, B] gives {A, B}, and an empty list leaves a copy of the
        // selection.
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(
                set.size() + alertsList.size()));
        linkedHashSet.addAll((Collection) set);
        CollectionsKt.addAll(linkedHashSet, alertsList);
        selected.setValue(linkedHashSet);
        return Unit.INSTANCE;
    }

    @Override
    public Object i(Object value, Object obj) {
        AlertMergeJob job = (AlertMergeJob) d((w_2) value,
                (d_2) obj);
        kotlin.Unit unit = Unit.INSTANCE;
        job.f(unit);
        return unit;
    }
}
