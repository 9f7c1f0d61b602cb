/*
 * Draws the in-attendance section title from the current in-attendance list, whose size is
 * formatted into the resource string, and toggles the section's expanded flag on tap.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency

internal class InAttendanceHeader(
    private val list: UIPendenciesList,
    private val isExpandedInAttendance: MutableState<Boolean>,
    private val inAttendancePendencies: State<List<Pendency>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = inAttendancePendencies.value.let { items ->
        list.ListTitle(
            title = stringResource(
                R.string.ph_pendencies_in_attendance,
                items.size
            ),
            isExpanded = isExpandedInAttendance.value
        ) {
            // InAttendanceItemContent animates its rows on a flag of this type, so when both get
            // the same MutableState, one tap here shows or hides them.
            isExpandedInAttendance.value = !isExpandedInAttendance.value
        }
    }
}
