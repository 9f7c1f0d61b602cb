/*
 * The grouped sections of the pendency list: for each section whose status is selected, a header
 * that folds it and one row per pendency, in the order awaiting attendance, pending, in
 * attendance. Each section's isExpanded flag shows its rows while true.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import com.dorreto.monimobile.model.pendencies.Pendency

/**
 * Items are added through the lazyColumn parameter. column, owner and itemNavigate pass through to
 * each header and row factory. A selected section whose list is empty still gets its header.
 */
internal fun LazyListScope.pendencyItems(
    hasSelectedAwaiting: Boolean,
    hasSelectedPending: Boolean,
    hasSelectedInAttendance: Boolean,
    owner: UIPendenciesList,
    isExpandedAwaitingAttendance: MutableState<Boolean>,
    awaitingPendencies: List<Pendency>,
    column: ColumnScope,
    itemNavigate: (Pendency?) -> Unit,
    isExpandedPendant: MutableState<Boolean>,
    pendingPendencies: List<Pendency>,
    isExpandedInAttendance: MutableState<Boolean>,
    inAttendancePendencies: List<Pendency>,
    lazyColumn: LazyListScope
) {
    if (hasSelectedAwaiting) {
        // rememberUpdatedState hands the header a State that each recomposition refreshes, so it
        // reads the current list.
        lazyColumn.item { AwaitingAttendanceHeader(owner, isExpandedAwaitingAttendance, rememberUpdatedState(awaitingPendencies))(this) }
        // A null key means rows are keyed by position. A row count of zero adds no rows.
        lazyColumn.items(
            awaitingPendencies.size,
            null,
            ItemContentTypeLookup(NullContentType, awaitingPendencies)
        ) { AwaitingAttendanceItem(awaitingPendencies, column, isExpandedAwaitingAttendance, owner, itemNavigate)(this, it) }
    }
    // Same pattern for the pending section, whose fold flag is isExpandedPendant.
    if (hasSelectedPending) {
        lazyColumn.item { PendingHeader(owner, isExpandedPendant, rememberUpdatedState(pendingPendencies))(this) }
        lazyColumn.items(
            pendingPendencies.size,
            null,
            ItemContentTypeLookup(NullContentType, pendingPendencies)
        ) { PendantItem(pendingPendencies, column, isExpandedPendant, owner, itemNavigate)(this, it) }
    }
    // The in-attendance section is always added last.
    if (hasSelectedInAttendance) {
        lazyColumn.item { InAttendanceHeader(owner, isExpandedInAttendance, rememberUpdatedState(inAttendancePendencies))(this) }
        lazyColumn.items(
            inAttendancePendencies.size,
            null,
            ItemContentTypeLookup(NullContentType, inAttendancePendencies)
        ) { InAttendanceItemContent(inAttendancePendencies, column, isExpandedInAttendance, owner, itemNavigate)(this, it) }
    }
}
