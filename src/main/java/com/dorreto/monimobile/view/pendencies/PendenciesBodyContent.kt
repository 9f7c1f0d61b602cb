/*
 * Builds the pendencies screen body from owner's FirstScreen. The filter button opens the filter
 * dialog, and the item callback goes to the view model.
 */
package com.dorreto.monimobile.view.pendencies

import androidx.compose.runtime.Composable
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.pendencies.Pendency

internal class PendenciesBodyContent(private val owner: UIPendenciesList) : @Composable
  () -> Unit {
  @Composable
  override operator fun invoke() {
    val filterOnClick = {
      UIPendenciesListFilter().show(owner.getParentFragmentManager(), "pendency_filter")
    }

    owner.FirstScreen(filterOnClick) { pendency: Pendency? ->
      if (pendency != null) {
        owner.viewModel.view(pendency)
      }
    }
  }
}
