/*
 * Draws the awaiting-attendance section title in a lazy list by formatting the current pendency
 * count into a string resource, and flips a shared expanded flag when tapped.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.pendencies.Pendency

internal class AwaitingAttendanceHeader(
    private val list: UIPendenciesList,
    private val isExpandedAwaitingAttendance: MutableState<Boolean>,
    private val awaitingPendencies: State<List<Pendency>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) = awaitingPendencies.value.let { items ->
        list.ListTitle(
            title = stringResource(
                R.string.ph_pendencies_awaiting_attendance,
                items.size
            ),
            isExpandedAwaitingAttendance.value
        ) {
            // The flag is a MutableState held outside this class, so toggling it recomposes every
            // composable that reads it, such as this section's rows.
            isExpandedAwaitingAttendance.value = !isExpandedAwaitingAttendance.value
        }
    }
}
