/*
 * Renders one awaiting-attendance row for a lazy list. The list passes in an item index, the row
 * looks up that pendency in items, and it wraps AwaitingAttendanceContent in animated visibility
 * driven by the shared state flag. AwaitingAttendanceContent draws the pendency by passing it and
 * the navigation callback to the list's shared PendencyItem.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorreto.monimobile.model.pendencies.Pendency

class AwaitingAttendanceItem(
  private val items: List<Pendency>,
  private val column: ColumnScope,
  private val isExpandedAwaitingAttendance: MutableState<Boolean>,
  private val owner: UIPendenciesList,
  private val itemNavigate: (Pendency?) -> Unit,
) {
  @Composable
  operator fun invoke(itemScope: LazyItemScope, index: Int) {
    val pendency = items[index]
    // Reading the state's value here means every row recomposes and animates in or out together
    // whenever that flag flips.
    column.AnimatedVisibility(
      visible = isExpandedAwaitingAttendance.value,
      content = { AwaitingAttendanceContent(owner, pendency, itemNavigate) },
    )
  }
}

@Composable
internal fun AnimatedVisibilityScope.AwaitingAttendanceContent(
  list: UIPendenciesList,
  pendency: Pendency,
  itemNavigate: (Pendency?) -> Unit,
) {
  list.PendencyItem(pendency, itemNavigate)
}
