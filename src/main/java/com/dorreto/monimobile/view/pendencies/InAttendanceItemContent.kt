/*
 * Renders one row of the in-attendance section. It takes the pendency at the given index and wraps
 * it in column-scoped AnimatedVisibility, so the row animates in while the shared flag is true and
 * out while it is false.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorreto.monimobile.model.pendencies.Pendency

internal class InAttendanceItemContent(
    private val items: List<Pendency>,
    private val column: ColumnScope,
    private val isExpandedInAttendance: MutableState<Boolean>,
    private val list: UIPendenciesList,
    private val itemNavigate: (Pendency?) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list and must lie within items, or the lookup throws.
        val item = items[index]
        column.AnimatedVisibility(isExpandedInAttendance.value) {
            InAttendanceItem(list, item, itemNavigate)(this)
        }
    }
}
