/*
 * Renders one pendant row for a lazy list. The list passes in an item index, the row looks up that
 * pendency in items, and it wraps PendantContent in animated visibility driven by
 * isExpandedPendant.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorreto.monimobile.model.pendencies.Pendency

class PendantItem(
  private val items: List<Pendency>,
  private val column: ColumnScope,
  private val isExpandedPendant: MutableState<Boolean>,
  private val owner: UIPendenciesList,
  private val itemNavigate: (Pendency?) -> Unit,
) {
  @Composable
  operator fun invoke(itemScope: LazyItemScope, index: Int) {
    val pendency = items[index]
    // The row is shown only while the flag is true, and it animates whenever any code changes that
    // shared flag.
    column.AnimatedVisibility(
      visible = isExpandedPendant.value,
      content = { PendantContent(owner, pendency, itemNavigate) },
    )
  }
}

@Composable
internal fun AnimatedVisibilityScope.PendantContent(
  owner: UIPendenciesList,
  pendency: Pendency,
  itemNavigate: (Pendency?) -> Unit,
) {
  PendingItem(owner, pendency, itemNavigate)(this)
}
