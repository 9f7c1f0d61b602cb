/*
 * The grouped sections of the pendency list: for each section whose status is selected, a header
 * that folds it and one row per pendency, in the order awaiting attendance, pending, in
 * attendance. Each section's flag (first, second, third) shows its rows while true.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import com.dorreto.monimobile.model.pendencies.Pendency

internal fun LazyListScope.pendencyItems(
    hasSelectedAwaiting: Boolean,
    hasSelectedPending: Boolean,
    hasSelectedInAttendance: Boolean,
    owner: UIPendenciesList,
    first: MutableState<Boolean>,
    awaitingPendencies: List<Pendency>,
    column: ColumnScope,
    itemNavigate: (Pendency?) -> Unit,
    second: MutableState<Boolean>,
    pendingPendencies: List<Pendency>,
    third: MutableState<Boolean>,
    inAttendancePendencies: List<Pendency>,
    lazyColumn: LazyListScope
) {
    if (hasSelectedAwaiting) {
        lazyColumn.item { AwaitingAttendanceHeader(owner, first, rememberUpdatedState(awaitingPendencies))(this) }
        lazyColumn.items(
            awaitingPendencies.size,
            null,
            ItemContentTypeLookup(NullContentType, awaitingPendencies)
        ) { AwaitingAttendanceItem(awaitingPendencies, column, first, owner, itemNavigate)(this, it) }
    }
    if (hasSelectedPending) {
        lazyColumn.item { PendingHeader(owner, second, rememberUpdatedState(pendingPendencies))(this) }
        lazyColumn.items(
            pendingPendencies.size,
            null,
            ItemContentTypeLookup(NullContentType, pendingPendencies)
        ) { PendantItem(pendingPendencies, column, second, owner, itemNavigate)(this, it) }
    }
    if (hasSelectedInAttendance) {
        lazyColumn.item { InAttendanceHeader(owner, third, rememberUpdatedState(inAttendancePendencies))(this) }
        lazyColumn.items(
            inAttendancePendencies.size,
            null,
            ItemContentTypeLookup(NullContentType, inAttendancePendencies)
        ) { InAttendanceItemContent(inAttendancePendencies, column, third, owner, itemNavigate)(this, it) }
    }
}
